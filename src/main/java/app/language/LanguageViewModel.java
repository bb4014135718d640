package app.language;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LanguageViewModel extends ViewModel {

    public MutableLiveData<Integer> firstNameError;

    public MutableLiveData<Integer> familyNameError;

    public MutableLiveData<Integer> phoneError;

    public MutableLiveData<String> countryName;

    public LanguageViewModel() {
        MutableLiveData<Integer> firstNameErrorData = new MutableLiveData<Integer>();
        this.firstNameError = firstNameErrorData;
        MutableLiveData<Integer> familyNameErrorData = new MutableLiveData<Integer>();
        this.familyNameError = familyNameErrorData;
        MutableLiveData<Integer> phoneErrorData = new MutableLiveData<Integer>();
        this.phoneError = phoneErrorData;
        MutableLiveData<String> countryNameData = new MutableLiveData<String>();
        this.countryName = countryNameData;
        // Every error starts gone. countryName starts null.
        Integer hidden = View.GONE;
        this.firstNameError.setValue(hidden);
        this.familyNameError.setValue(hidden);
        this.phoneError.setValue(hidden);
        this.countryName.setValue((String) null);
    }
}
