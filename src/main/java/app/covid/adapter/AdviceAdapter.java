package app.covid.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.advice.AdvicesViewModel;
import app.databinding.TodoBinding;

import com.telrerio.www.R;
import com.telrerio.www.model.Todo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdviceAdapter extends RecyclerView.Adapter {

    /**
     * Bound into every row as its list model; a null here makes each bind throw.
     */
    public final AdvicesViewModel viewModel;

    /**
     * Null until updateItems is called; getItemCount treats null as empty, but onBindViewHolder
     * throws on it.
     */
    public List<Todo> items;

    public final AdviceClickListener clickListener;
    /**
     * Set by the constructor and replaced by updateItems; no method of this adapter reads it.
     */
    public String language;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        } else {
            // The cast holds because onCreateViewHolder creates only AdviceViewHolder instances.
            AdviceViewHolder adviceHolder = (AdviceViewHolder) holder;
            List<Todo> list = this.items;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sandoqList");
                throw null;
            }
            Todo todo = list.get(position);
            AdviceClickListener listener = this.clickListener;
            AdvicesViewModel viewModel = this.viewModel;
            if (todo == null) {
                Intrinsics.checkParameterIsNotNull(todo, "advices");
                throw null;
            } else if (listener == null) {
                Intrinsics.checkParameterIsNotNull(listener, "clickListener");
                throw null;
            } else if (viewModel == null) {
                Intrinsics.checkParameterIsNotNull(viewModel, "examViewModel");
                throw null;
            } else {
                // Each bind overwrites every variable, so a recycled holder keeps nothing of its
                // previous row.
                TodoBinding binding = adviceHolder.binding;
                binding.setListModel(viewModel);
                binding.setTodo(todo);
                binding.setStatus(listener);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        } else {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            TodoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_advice, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate \u2026          false\n        )");
            binding.setDetails(this);
            return new AdviceViewHolder(binding);
        }
    }

    /**
     * Stores the language and list, then calls notifyDataSetChanged(). lang must not be null, but
     * the list may be.
     */
    public final void updateItems(String lang, List<Todo> list) {
        if (lang == null) {
            Intrinsics.checkParameterIsNotNull(lang, "lang");
            throw null;
        } else {
            this.language = lang;
            this.items = list;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public AdviceAdapter(AdvicesViewModel viewModel, AdviceClickListener clickListener, String lang) {
        this.viewModel = viewModel;
        this.clickListener = clickListener;
        this.language=lang;
    }


}
