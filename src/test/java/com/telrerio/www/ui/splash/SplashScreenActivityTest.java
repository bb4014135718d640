/*
 * Starts SplashScreenActivity under Robolectric and checks which activity it opens next. With no
 * "isLangExecuted" flag it opens LangActivity, and with the flag set in the "PrefName" preferences
 * it opens AccountActivity.
 */
package com.telrerio.www.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.telrerio.www.R;
import com.telrerio.www.ui.lang.LangActivity;
import com.telrerio.www.ui.main.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * setup runs create, start and resume. The splash must finish itself, and the intent it
     * started is returned, or null if it started none.
     */
    private static Intent opened(Intent launch) {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The launcher intent opens the language choice for a first-time user. */
    @Test
    public void firstStartOpensTheLanguageChoice() {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent gives the action and category; opened always builds
        // SplashScreenActivity whatever component the intent names.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        Intent next = opened(launch);
        assertEquals(LangActivity.class.getName(), next.getComponent().getClassName());
        // Opens the language screen with the intent the splash sent and checks that both language
        // buttons are in its layout.
        LangActivity lang = Robolectric.buildActivity(LangActivity.class, next).setup().get();
        assertNotNull(lang.findViewById(R.id.en_btn));
        assertNotNull(lang.findViewById(R.id.ar_btn));
    }

    /** Once a language is chosen, every start goes to the main drawer screen. */
    @Test
    public void laterStartsOpenTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE, and commit writes at once, so the flag is stored before the
        // splash reads it.
        context.getSharedPreferences("PrefName", 0).edit().putBoolean("isLangExecuted", true).commit();
        Intent next = opened(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
    }
}
