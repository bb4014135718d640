package app.covid.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.advice.AdviceViewModel;
import app.databinding.TodoBinding;

import com.telrerio.www.R;
import com.telrerio.www.model.Todo;

import java.util.List;

public final class AdviceAdapter extends RecyclerView.g {

    public final AdviceViewModel examViewModel;

    public List<Todo> items;

    public final AdviceClickListener clickListener;
    public String language;

    @Override
    public void d(RecyclerView.d0 holder, int position) {
        // Every null check ends in throw null. items must be set, for example through updateItems,
        // before rows are bound.
        if (holder == null) {
            o.q.c.g.f("holder");
            throw null;
        } else {
            AdviceViewHolder adviceHolder = (AdviceViewHolder) holder;
            List<Todo> list = this.items;
            if (list == null) {
                o.q.c.g.g("sandoqList");
                throw null;
            }
            // list.get throws IndexOutOfBoundsException when position lies beyond the current
            // list.
            Todo todo = list.get(position);
            AdviceClickListener listener = this.clickListener;
            AdviceViewModel viewModel = this.examViewModel;
            if (todo == null) {
                o.q.c.g.f("advices");
                throw null;
            } else if (listener == null) {
                o.q.c.g.f("clickListener");
                throw null;
            } else if (viewModel == null) {
                o.q.c.g.f("examViewModel");
                throw null;
            } else {
                TodoBinding binding = adviceHolder.binding;
                binding.setListModel(viewModel);
                binding.setTodo(todo);
                binding.setStatus(listener);
            }
        }
    }

    @Override
    public RecyclerView.d0 e(ViewGroup parent, int viewType) {
        if (parent == null) {
            o.q.c.g.f("parent");
            throw null;
        } else {
            TodoBinding binding = (TodoBinding) j.l.f.c(LayoutInflater.from(parent.getContext()), R.layout.row_advice, parent, false);
            o.q.c.g.b(binding, "DataBindingUtil.inflate \u2026          false\n        )");
            binding.setDetails(this);
            TodoBinding sandoqBinding = binding;
            return new AdviceViewHolder(sandoqBinding);
        }
    }

    /**
     * Stores the language and list, then calls a.b(). lang must not be null, but the list may be.
     */
    public final void updateItems(String lang, List<Todo> list) {
        if (lang == null) {
            o.q.c.g.f("lang");
            throw null;
        } else {
            this.language = lang;
            this.items = list;
            this.a.b();
        }
    }

    /**
     * A null list counts as zero rows instead of throwing.
     */
    @Override
    public int a() {
        return this.items != null ? this.items.size() : 0;
    }

    public AdviceAdapter(AdviceViewModel examViewModel, AdviceClickListener clickListener, String lang) {
        this.examViewModel = examViewModel;
        this.clickListener = clickListener;
        this.language=lang;
    }


}
