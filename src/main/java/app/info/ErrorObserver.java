package app.info;

import android.widget.EditText;

import j.q.r_2;

import o.q.c.g;

/**
 * Shows a string-resource error on one field of a GeneralInfoFragment. The position is fixed at
 * construction: 0 means first name, 1 family name, 2 phone number.
 */
public final class ErrorObserver<T> implements r_2 {
    public final int position;
    public final Object fragment;

    /**
     * A null value leaves the field's current error as it is. A non-null value must be a string
     * resource id. Any other position throws a NullPointerException.
     */
    @Override
    public final void b(Object t) {
        Integer it;
        Integer it2;
        Integer it3;
        switch (this.position) {
            case 0:
                it = (Integer) t;
                if (it != null) {
                    EditText firstName = GeneralInfoFragment.getBinding((GeneralInfoFragment) this.fragment).firstName;
                    g.b(firstName, "binding.firstName");
                    firstName.setError(((GeneralInfoFragment) this.fragment).x().getString(it.intValue()));
                    return;
                }
                return;
            case 1:
                it3 = (Integer) t;
                if (it3 != null) {
                    EditText familyName = GeneralInfoFragment.getBinding((GeneralInfoFragment) this.fragment).familyName;
                    g.b(familyName, "binding.familyName");
                    familyName.setError(((GeneralInfoFragment) this.fragment).x().getString(it3.intValue()));
                    return;
                }
                return;
            case 2:
                it2 = (Integer) t;
                if (it2 != null) {
                    EditText phoneNumber = GeneralInfoFragment.getBinding((GeneralInfoFragment) this.fragment).phoneNumber;
                    g.b(phoneNumber, "binding.phoneNumber");
                    phoneNumber.setError(((GeneralInfoFragment) this.fragment).x().getString(it2.intValue()));
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    /**
     * fragment is kept as Object and cast on each call, so it must be a GeneralInfoFragment whose
     * binding is set.
     */
    public ErrorObserver(int position, Object fragment) {
        this.position = position;
        this.fragment = fragment;
    }
}
