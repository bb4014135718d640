package app.covid.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TodoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AdviceViewHolder extends RecyclerView.ViewHolder {
    public final TodoBinding binding;


    public AdviceViewHolder(TodoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        Intrinsics.checkExpressionValueIsNotNull(binding.titleView, "binding.txt");
    }


}
