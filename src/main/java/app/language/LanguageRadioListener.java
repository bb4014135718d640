/*
 * Closes the language dialog without saving anything and sets the radio group back to the language
 * already stored under "lang", so the group again shows the saved choice.
 */
package app.language;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.text.StringsKt;

import com.telrerio.www.R;
import com.telrerio.www.ui.about.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageRadioListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public LanguageRadioListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A null langDialog or prefs throws a NullPointerException. prefs is only checked after
        // the dialog has been dismissed.
        Dialog dialog = fragment.langDialog;
        if (dialog != null) {
            dialog.dismiss();
            SharedPreferences sharedPreferences = this.fragment.prefs;
            if (sharedPreferences != null) {
                // The comparison is case-sensitive. A missing key yields the default, which
                // matches neither "en" nor "ar".
                if (StringsKt.equals(sharedPreferences.getString("lang", ""), "en", false)) {
                    AboutFragment.getBinding(fragment).languageGroup.check(R.id.enRb);
                    return;
                }
                // Any stored value other than "en" or "ar" leaves the radio selection as it is.
                SharedPreferences sharedPreferences2 = this.fragment.prefs;
                if (sharedPreferences2 != null) {
                    if (StringsKt.equals(sharedPreferences2.getString("lang", ""), "ar", false)) {
                        AboutFragment.getBinding(fragment).languageGroup.check(R.id.arRb);
                        return;
                    }
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
