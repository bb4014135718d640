package app.covid.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TodoBinding;

public final class AdviceViewHolder extends RecyclerView.d0 {
    public final TodoBinding binding;


    public AdviceViewHolder(TodoBinding binding) {
        super(binding.f_3);
        this.binding = binding;
        o.q.c.g.b(binding.titleView, "binding.txt");
    }


}
