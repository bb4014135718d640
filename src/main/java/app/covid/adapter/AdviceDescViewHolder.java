package app.covid.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TodoItemBaseBinding;

/**
 * Keeps the row binding so the adapter can rebind it for each position.
 */
public final class AdviceDescViewHolder extends RecyclerView.d0 {
    public final TodoItemBaseBinding binding;



    public AdviceDescViewHolder(TodoItemBaseBinding binding) {
        super(binding.f_3);
        this.binding = binding;

    }


}
