/*
 * PersonAdapter creates one per bind with the row position. A click passes the Person at that
 * position to the adapter's PersonClickListener, then selects the position and redraws all rows.
 */
package app.covid.adapter;

import android.view.View;

import com.telrerio.www.model.Person;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PersonRowClickListener implements View.OnClickListener {
    public PersonRowClickListener(PersonAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        PersonClickListener listener = adapter.clickListener;
        List<Person> list = adapter.persons;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sandoqList");
            throw null;
        }
        // The listener runs before the selection changes, so if it throws the highlight stays
        // where it was.
        listener.onPersonClicked(list.get(this.position));

        adapter.selectedPosition = position;

        adapter.notifyDataSetChanged();
    }


    public final PersonAdapter adapter;

    public final int position;
}
