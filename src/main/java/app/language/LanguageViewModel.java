/*
 * Holds LiveData for a settings screen: visibility values for its help line, settings and about
 * sections, plus the chosen language code, all created in the constructor.
 */
package app.language;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LanguageViewModel extends ViewModel {

    public MutableLiveData<Integer> helpLineVisibility;

    public MutableLiveData<Integer> settingsVisibility;

    public MutableLiveData<Integer> aboutVisibility;

    public MutableLiveData<String> chosenLanguage;

    /**
     * setValue requires the main thread, so this model must be created there or the constructor
     * throws IllegalStateException.
     */
    public LanguageViewModel() {
        this.helpLineVisibility = new MutableLiveData<Integer>();
        this.settingsVisibility = new MutableLiveData<Integer>();
        this.aboutVisibility = new MutableLiveData<Integer>();
        this.chosenLanguage = new MutableLiveData<String>();
        // Every section starts gone. chosenLanguage starts null.
        this.helpLineVisibility.setValue(View.GONE);
        this.settingsVisibility.setValue(View.GONE);
        this.aboutVisibility.setValue(View.GONE);
        this.chosenLanguage.setValue(null);
    }
}
