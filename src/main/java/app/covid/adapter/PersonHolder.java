/*
 * Wraps a PersonBinding as one RecyclerView row: the binding's root is the item view, and its
 * PersonCont and LnBorder views are kept as personContainer and borderLayout for direct access.
 */
package app.covid.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PersonBinding;

public final class PersonHolder extends RecyclerView.ViewHolder {
    public final PersonBinding binding;
    public final RelativeLayout personContainer;
    public final LinearLayout borderLayout;

    public PersonHolder(PersonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.personContainer = binding.PersonCont;
        this.borderLayout = this.binding.LnBorder;
    }

}
