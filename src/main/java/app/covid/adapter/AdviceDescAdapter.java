package app.covid.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.advice.AdviceViewModel;
import app.databinding.TodoItemBaseBinding;

import com.telrerio.www.R;
import com.telrerio.www.model.Todo;

import java.util.List;

public final class AdviceDescAdapter extends RecyclerView.g {

    public final AdviceViewModel examViewModel;

    public List<Todo> items;

    @Override
    public void d(RecyclerView.d0 holder, int position) {
        // A null holder, list, item or view model ends in throw null.
        if (holder == null) {
            o.q.c.g.f("holder");
            throw null;
        } else {
            AdviceDescViewHolder descHolder = (AdviceDescViewHolder) holder;
            List<Todo> list = this.items;
            if (list == null) {
                o.q.c.g.g("sandoqList");
                throw null;
            }
            Todo todo = list.get(position);
            AdviceViewModel viewModel = this.examViewModel;
            if (todo == null) {
                o.q.c.g.f("advices");
                throw null;
            } else if (viewModel == null) {
                o.q.c.g.f("examViewModel");
                throw null;
            } else {
                TodoItemBaseBinding binding = descHolder.binding;
                binding.setFontModel(viewModel);
                binding.setTodo(todo);
            }
        }
    }

    @Override
    public RecyclerView.d0 e(ViewGroup parent, int viewType) {
        if (parent == null) {
            o.q.c.g.f("parent");
            throw null;
        } else {
            TodoItemBaseBinding binding = (TodoItemBaseBinding) j.l.f.c(LayoutInflater.from(parent.getContext()), R.layout.row_advice_desc, parent, false);
            o.q.c.g.b(binding, "DataBindingUtil.inflate \u2026          false\n        )");
            // Each new row receives this adapter, with its current language, through
            // setLanguageModel.
            binding.setLanguageModel(this);


            TodoItemBaseBinding rowBinding = binding;
            return new AdviceDescViewHolder(rowBinding);
        }
    }


    public String language;

    /**
     * items is a public field set from outside, and while it is null the count is zero.
     */
    @Override
    public int a() {
        return this.items != null ? this.items.size() : 0;
    }

    public AdviceDescAdapter(AdviceViewModel examViewModel, String language) {
        this.examViewModel = examViewModel;
        this.language = language;
    }


}
