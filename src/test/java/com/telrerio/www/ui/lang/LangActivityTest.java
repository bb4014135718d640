package com.telrerio.www.ui.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;


import com.telrerio.www.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LangActivityTest {

    @After
    public void resetLocale() {
        Locale.setDefault(Locale.ENGLISH);
    }

    /** Starts the launcher as the manifest does, taps a language, and follows the restart. */
    private LangActivityResult chooseLanguage(int buttonId) {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        ActivityController<LangActivity> controller = Robolectric.buildActivity(LangActivity.class, launch).setup();
        LangActivity activity = controller.get();
        activity.findViewById(buttonId).performClick();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the app restarts", restart);
        assertTrue(activity.isFinishing());
        LangActivity restarted = Robolectric.buildActivity(LangActivity.class, restart).setup().get();
        return new LangActivityResult(context.getSharedPreferences("PrefName", Context.MODE_PRIVATE), restarted);
    }

    private static final class LangActivityResult {
        final SharedPreferences prefs;
        final LangActivity restarted;

        LangActivityResult(SharedPreferences prefs, LangActivity restarted) {
            this.prefs = prefs;
            this.restarted = restarted;
        }
    }

    @Test
    public void choosingArabicSavesItAndRestartsInArabic() {
        LangActivityResult result = chooseLanguage(R.id.ar_btn);
        assertEquals("ar", result.prefs.getString("lang", ""));
        assertTrue(result.prefs.getBoolean("isLangExecuted", false));
        assertEquals("ar", result.restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("اختر لغتك", result.restarted.getString(R.string.choose_language));
    }

    @Test
    public void choosingEnglishSavesItAndRestartsInEnglish() {
        LangActivityResult result = chooseLanguage(R.id.en_btn);
        assertEquals("en", result.prefs.getString("lang", ""));
        assertTrue(result.prefs.getBoolean("isLangExecuted", false));
        assertEquals("Choose your language", result.restarted.getString(R.string.choose_language));
    }
}
