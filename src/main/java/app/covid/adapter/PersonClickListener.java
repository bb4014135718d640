/*
 * Receives the Person of a row that PersonRowClickListener handles a click for.
 */
package app.covid.adapter;

import com.telrerio.www.model.Person;

public interface PersonClickListener {
    void onPersonClicked(Person person);
}
