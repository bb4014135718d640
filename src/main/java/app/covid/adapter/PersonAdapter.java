package app.covid.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PersonBinding;
import app.family.model.FamilyViewModel;

import com.telrerio.www.R;
import com.telrerio.www.model.Person;

import java.util.List;

/**
 * Binds Person rows in row_profile, and the row at selectedPosition gets the green background. It
 * starts at -1, so no row is highlighted.
 */
public final class PersonAdapter extends RecyclerView.g {
    @Override
    public void d(RecyclerView.d0 holder, int position) {
        if (holder == null) {
            o.q.c.g.f("holder");
            throw null;
        } else {
            PersonHolder personHolder = (PersonHolder) holder;
            List<Person> list = this.persons;
            if (list == null) {
                o.q.c.g.g("sandoqList");
                throw null;
            }
            Person person = list.get(position);
            // The click listener is attached before the null checks below, so it stays set even
            // when binding then throws.
            personHolder.personContainer.setOnClickListener(new PersonRowClickListener(this, position));


            // Both branches set a background, so a reused row never keeps an old highlight.
            if (selectedPosition == position) {
                personHolder.borderLayout.setBackgroundResource(R.color.green);
            } else {
                personHolder.borderLayout.setBackgroundResource(R.color.edt_border);
            }


            PersonClickListener listener = this.clickListener;
            FamilyViewModel viewModel = this.accountViewModel;
            // A null person, listener or view model ends in throw null.
            if (person == null) {
                o.q.c.g.f("person");
                throw null;
            } else if (listener == null) {
                o.q.c.g.f("clickListener");
                throw null;
            } else if (viewModel == null) {
                o.q.c.g.f("accountViewModel");
                throw null;
            } else {
                PersonBinding binding = personHolder.binding;
                binding.setAccountViewModel(viewModel);
                binding.setPerson(person);
            }
        }
    }

    @Override
    public RecyclerView.d0 e(ViewGroup parent, int viewType) {
        if (parent == null) {
            o.q.c.g.f("parent");
            throw null;
        } else {
            PersonBinding binding = (PersonBinding) j.l.f.c(LayoutInflater.from(parent.getContext()), R.layout.row_profile, parent, false);
            o.q.c.g.b(binding, "DataBindingUtil.inflate \u2026          false\n        )");
            PersonBinding personBinding = binding;
            return new PersonHolder(personBinding);
        }
    }

    public final PersonClickListener clickListener;

    public List<Person> persons;

    public final FamilyViewModel accountViewModel;

    public int selectedPosition;

    @Override
    public int a() {
        // A null persons list counts as zero rows.
        return this.persons != null ? this.persons.size() : 0;
    }

    public PersonAdapter(FamilyViewModel accountViewModel, PersonClickListener clickListener) {
        this.accountViewModel = accountViewModel;
        this.clickListener = clickListener;
        this.selectedPosition = -1;
    }

}
