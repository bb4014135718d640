/*
 * Robolectric tests of the first-run language choice, following the same chain of activities as a
 * launch. The launcher opens LangActivity; a tap on a language finishes it and starts the launcher
 * again, which then goes on to AccountActivity. The activities are built by hand from the intents
 * Robolectric records, and the tests check the saved preferences and the language of the restarted
 * app's resources.
 */
package com.telrerio.www.ui.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.telrerio.www.R;
import com.telrerio.www.ui.main.AccountActivity;
import com.telrerio.www.ui.splash.SplashScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LangActivityTest {

    @After
    public void resetLocale() {
        // Puts the default locale back after each test so that a locale left by one test cannot
        // affect the next.
        Locale.setDefault(Locale.ENGLISH);
    }

    /**
     * Starts the app as the manifest does (launcher, then the language choice it opens), taps a
     * language and follows the restart; returns the restarted launcher.
     */
    private SplashScreenActivity chooseLanguage(int buttonId) {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher, so the test starts from the
        // activity the manifest names, not one it picks.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // Robolectric only records started activities; each next activity is built from the
        // recorded intent.
        Intent langIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(LangActivity.class.getName(), langIntent.getComponent().getClassName());
        LangActivity lang = Robolectric.buildActivity(LangActivity.class, langIntent).setup().get();
        lang.findViewById(buttonId).performClick();
        Intent restart = shadowOf(lang).getNextStartedActivity();
        // The language screen finishes itself after starting the restart.
        assertTrue(lang.isFinishing());
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        SplashScreenActivity restarted = Robolectric.buildActivity(SplashScreenActivity.class, restart).setup().get();
        // The language is chosen now: the restarted app goes on to the main screen.
        assertEquals(AccountActivity.class.getName(),
                shadowOf(restarted).getNextStartedActivity().getComponent().getClassName());
        return restarted;
    }

    @Test
    public void choosingArabicSavesItAndRestartsInArabic() {
        SplashScreenActivity restarted = chooseLanguage(R.id.ar_btn);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = restarted.getSharedPreferences("PrefName", 0);
        assertEquals("ar", prefs.getString("lang", ""));
        assertTrue(prefs.getBoolean("isLangExecuted", false));
        // The restarted app's configuration carries the chosen language, so strings resolve from
        // the Arabic resources.
        assertEquals("ar", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("اختر لغتك", restarted.getString(R.string.choose_language));
    }

    @Test
    public void choosingEnglishSavesItAndRestartsInEnglish() {
        SplashScreenActivity restarted = chooseLanguage(R.id.en_btn);
        SharedPreferences prefs = restarted.getSharedPreferences("PrefName", 0);
        assertEquals("en", prefs.getString("lang", ""));
        assertTrue(prefs.getBoolean("isLangExecuted", false));
        // The same string comes from the English resources after choosing English.
        assertEquals("Choose your language", restarted.getString(R.string.choose_language));
    }
}
