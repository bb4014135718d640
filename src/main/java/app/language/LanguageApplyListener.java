/*
 * Applies the language chosen in AboutFragment's dialog. It dismisses the dialog, then after 500
 * ms stores fragment.selectedLang under the "lang" preference, starts SplashScreenActivity and
 * finishes the current activity.
 */
package app.language;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.telrerio.www.ui.about.AboutFragment;
import com.telrerio.www.ui.splash.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageApplyListener implements View.OnClickListener {
    public final AboutFragment fragment;

    public LanguageApplyListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.fragment.langDialog;
        // A null langDialog throws before anything is saved.
        if (dialog != null) {
            dialog.dismiss();
            // The Handler uses the calling thread's looper, so the delayed work also runs on the
            // main thread. If the fragment is detached within those 500 ms, requireActivity throws
            // IllegalStateException.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    SharedPreferences sharedPreferences = LanguageApplyListener.this.fragment.prefs;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // apply writes to disk in the background, but the in-memory value changes
                        // at once, so the splash screen started next already reads the new
                        // language.
                        edit.putString("lang", LanguageApplyListener.this.fragment.selectedLang);
                        edit.apply();
                        LanguageApplyListener.this.fragment.startActivity(new Intent(LanguageApplyListener.this.fragment.requireActivity(), SplashScreenActivity.class));
                        LanguageApplyListener.this.fragment.requireActivity().finish();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            }, 500);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
