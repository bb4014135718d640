/*
 * Has no fields, so the fragment's instance carries no state across view recreations.
 */
package app.info;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class GeneralInfoViewModel extends ViewModel {

    public GeneralInfoViewModel() {
        // these instances are never stored
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
