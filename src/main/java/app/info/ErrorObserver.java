/*
 * Puts a validation error, given as a string resource id, onto one of GeneralInfoFragment's text
 * fields through the fragment's binding. Each instance serves one field for its whole life.
 */
package app.info;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver<T> implements Observer {
    /**
     * Fixed at construction. A value other than 0, 1 or 2 makes every change throw a
     * NullPointerException from the default branch.
     */
    public final int position;
    /**
     * Held as Object and cast to GeneralInfoFragment on each change, so any other type fails with
     * ClassCastException. Its binding must be set, or getBinding throws.
     */
    public final Object fragment;

    @Override
    public final void onChanged(Object t) {
        Integer firstNameError;
        Integer phoneError;
        Integer familyNameError;
        switch (this.position) {
            case 0:
                firstNameError = (Integer) t;
                // A null value sets nothing, so the field keeps whatever error it last showed.
                if (firstNameError != null) {
                    EditText firstName = GeneralInfoFragment.getBinding((GeneralInfoFragment) this.fragment).firstName;
                    Intrinsics.checkExpressionValueIsNotNull(firstName, "binding.firstName");
                    // The id is resolved through the fragment's resources, so an id with no string
                    // resource throws Resources.NotFoundException.
                    firstName.setError(((GeneralInfoFragment) this.fragment).getResources().getString(firstNameError.intValue()));
                    return;
                }
                return;
            case 1:
                familyNameError = (Integer) t;
                if (familyNameError != null) {
                    EditText familyName = GeneralInfoFragment.getBinding((GeneralInfoFragment) this.fragment).familyName;
                    Intrinsics.checkExpressionValueIsNotNull(familyName, "binding.familyName");
                    familyName.setError(((GeneralInfoFragment) this.fragment).getResources().getString(familyNameError.intValue()));
                    return;
                }
                return;
            case 2:
                phoneError = (Integer) t;
                if (phoneError != null) {
                    EditText phoneNumber = GeneralInfoFragment.getBinding((GeneralInfoFragment) this.fragment).phoneNumber;
                    Intrinsics.checkExpressionValueIsNotNull(phoneNumber, "binding.phoneNumber");
                    phoneNumber.setError(((GeneralInfoFragment) this.fragment).getResources().getString(phoneError.intValue()));
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public ErrorObserver(int position, Object fragment) {
        this.position = position;
        this.fragment = fragment;
    }
}
