package app.covid.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TodoItemBaseBinding;

/**
 * Keeps the row binding so the adapter can rebind it for each position.
 */
public final class AdviceDescViewHolder extends RecyclerView.ViewHolder {
    public final TodoItemBaseBinding binding;



    public AdviceDescViewHolder(TodoItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }


}
