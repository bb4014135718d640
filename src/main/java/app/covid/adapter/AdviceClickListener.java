package app.covid.adapter;

import com.telrerio.www.model.Todo;

public interface AdviceClickListener {
    void onAdviceClicked(Todo todo);
}
