package app.language;

import j.q.q_2;
import j.q.y;

public final class LanguageViewModel extends y {

    public q_2<Integer> firstNameError;

    public q_2<Integer> familyNameError;

    public q_2<Integer> phoneError;

    public q_2<String> countryName;

    public LanguageViewModel() {
        q_2<Integer> firstNameErrorData = new q_2<Integer>();
        this.firstNameError = firstNameErrorData;
        q_2<Integer> familyNameErrorData = new q_2<Integer>();
        this.familyNameError = familyNameErrorData;
        q_2<Integer> phoneErrorData = new q_2<Integer>();
        this.phoneError = phoneErrorData;
        q_2<String> countryNameData = new q_2<String>();
        this.countryName = countryNameData;
        // 8 is the value of View.GONE, so every error starts gone. countryName starts null.
        Integer hidden = 8;
        this.firstNameError.i(hidden);
        this.familyNameError.i(hidden);
        this.phoneError.i(hidden);
        this.countryName.i((String) null);
    }
}
