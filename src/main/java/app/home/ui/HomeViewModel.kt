/*
 * Backs the home list of persons and turns adapter clicks into one-shot ClickEvent values for an
 * observer. The adapter is built here with this view model as its click listener. About half a
 * second after construction, it is handed the persons list and refreshed.
 */
package app.home.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.covid.adapter.PersonAdapter
import app.covid.adapter.PersonClickListener
import app.family.model.FamilyViewModel
import com.telrerio.www.Utils.ClickEvent
import com.telrerio.www.model.Person
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel(), PersonClickListener {
    var isLoading = MutableLiveData<Boolean>()
    var persons:ArrayList<Person> = arrayListOf()
    /**
     * Each click posts a new ClickEvent wrapping the clicked Person.
     */
    val personClicks = MutableLiveData<ClickEvent<Person>?>()

    init {
        isLoading.value = false

        // Hand the current list to the adapter after a short delay, on the main thread as the
        // adapter's views need
        GlobalScope.launch(Dispatchers.Main) {
            // The adapter is initialised after this block, so its first use is reached only after
            // the delay has let construction finish.
            delay(500L)
            adapter.persons = persons
            adapter.notifyDataSetChanged()
        }
    }

    val adapter = PersonAdapter(FamilyViewModel(), this)

    override fun onPersonClicked(model: Person) {
        personClicks.value = ClickEvent(model)
    }
}
