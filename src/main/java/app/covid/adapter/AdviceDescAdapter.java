package app.covid.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.advice.AdvicesViewModel;
import app.databinding.TodoItemBaseBinding;

import com.telrerio.www.R;
import com.telrerio.www.model.Todo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdviceDescAdapter extends RecyclerView.Adapter {

    public final AdvicesViewModel viewModel;

    /**
     * Null until assigned; getItemCount then reports zero, while binding a row against null
     * throws.
     */
    public List<Todo> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        } else {
            // The cast holds because onCreateViewHolder creates only AdviceDescViewHolder
            // instances.
            AdviceDescViewHolder descHolder = (AdviceDescViewHolder) holder;
            List<Todo> list = this.items;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sandoqList");
                throw null;
            }
            Todo todo = list.get(position);
            AdvicesViewModel viewModel = this.viewModel;
            // A null element or a null view model throws before either binding variable is set.
            if (todo == null) {
                Intrinsics.checkParameterIsNotNull(todo, "advices");
                throw null;
            } else if (viewModel == null) {
                Intrinsics.checkParameterIsNotNull(viewModel, "examViewModel");
                throw null;
            } else {
                TodoItemBaseBinding binding = descHolder.binding;
                binding.setFontModel(viewModel);
                binding.setTodo(todo);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        } else {
            TodoItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_advice_desc, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate \u2026          false\n        )");
            binding.setLanguageModel(this);
            return new AdviceDescViewHolder(binding);
        }
    }


    /**
     * Set only by the constructor; the adapter's own methods never read it.
     */
    public String language;

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public AdviceDescAdapter(AdvicesViewModel viewModel, String language) {
        this.viewModel = viewModel;
        this.language = language;
    }


}
