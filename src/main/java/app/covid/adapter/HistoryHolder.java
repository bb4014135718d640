/*
 * Wraps a HistoryBaseBinding as one RecyclerView row: the binding's root is the item view, and its
 * iconView and subtitleView are kept as garbageImage and timestampText.
 */
package app.covid.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HistoryBaseBinding;

public final class HistoryHolder extends RecyclerView.ViewHolder {
    public final HistoryBaseBinding binding;
    public ImageView garbageImage;
    public TextView timestampText;

    public HistoryHolder(HistoryBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.garbageImage = binding.iconView;
        this.timestampText = this.binding.subtitleView;
    }

}
