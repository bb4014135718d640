/*
 * Shows Person rows from row_profile and highlights one selected row. Each bind attaches a
 * PersonRowClickListener for that position. It paints the row border green when the position
 * equals selectedPosition and edt_border otherwise, then sets the view model and Person into the
 * binding. A click records the position and calls notifyDataSetChanged, so every visible row
 * rebinds and the highlight moves to the new row. persons is public and assigned from outside.
 */
package app.covid.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PersonBinding;
import app.family.model.FamilyViewModel;

import com.telrerio.www.R;
import com.telrerio.www.model.Person;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PersonAdapter extends RecyclerView.Adapter {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        } else {
            PersonHolder personHolder = (PersonHolder) holder;
            List<Person> list = this.persons;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sandoqList");
                throw null;
            }
            Person person = list.get(position);
            // Replaced on every bind so a recycled holder reports its current position.
            personHolder.personContainer.setOnClickListener(new PersonRowClickListener(this, position));


            // Both branches are needed: holders are reused, and without the else a row that was
            // once selected would stay green.
            if (selectedPosition == position) {
                personHolder.borderLayout.setBackgroundResource(R.color.green);
            } else {
                personHolder.borderLayout.setBackgroundResource(R.color.edt_border);
            }


            PersonClickListener listener = this.clickListener;
            FamilyViewModel viewModel = this.accountViewModel;
            // These null checks come after the listener and border are set, so a failing row keeps
            // those but not its binding values.
            if (person == null) {
                Intrinsics.checkParameterIsNotNull(person, "person");
                throw null;
            } else if (listener == null) {
                Intrinsics.checkParameterIsNotNull(listener, "clickListener");
                throw null;
            } else if (viewModel == null) {
                Intrinsics.checkParameterIsNotNull(viewModel, "accountViewModel");
                throw null;
            } else {
                PersonBinding binding = personHolder.binding;
                binding.setSettings(viewModel);
                binding.setPerson(person);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        } else {
            PersonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_profile, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate \u2026          false\n        )");
            return new PersonHolder(binding);
        }
    }

    public final PersonClickListener clickListener;

    /**
     * Null until assigned; getItemCount counts it as zero rows, while binding against null throws.
     */
    public List<Person> persons;

    public final FamilyViewModel accountViewModel;

    /**
     * -1 highlights no row; PersonRowClickListener sets it to the clicked position.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return this.persons != null ? this.persons.size() : 0;
    }

    public PersonAdapter(FamilyViewModel accountViewModel, PersonClickListener clickListener) {
        this.accountViewModel = accountViewModel;
        this.clickListener = clickListener;
        this.selectedPosition = -1;
    }

}
