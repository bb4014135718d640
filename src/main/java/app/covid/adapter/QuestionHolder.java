/*
 * Row holder for QuestionAdapter: wraps a QuestionBinding, its root being the item view, and
 * exposes answerLayout, whose background the adapter sets to mark selection.
 */
package app.covid.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuestionBinding;

public final class QuestionHolder extends RecyclerView.ViewHolder {
    public final QuestionBinding binding;
    public final LinearLayout answerLayout;

    public QuestionHolder(QuestionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.answerLayout = this.binding.answerLayout;
    }

}
