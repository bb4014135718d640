/*
 * Robolectric tests of AboutFragment, the screen behind AccountActivity's help-line, settings and
 * about drawer rows. Each test starts from FinishedTest.start, opens one section with openSection
 * and checks which of the three layouts shows and what its rows start. The language tests go
 * through the whole switch: a radio choice opens a confirmation dialog, cancelling restores the
 * old choice, and applying saves "lang" in the "PrefName" preferences and finishes the activity.
 * restart then replays SplashScreenActivity and rebuilds AccountActivity in the new locale.
 */
package com.telrerio.www.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrerio.www.R;
import com.telrerio.www.ui.splash.SplashScreenActivity;
import com.telrerio.www.StandIn;
import com.telrerio.www.ui.home.HomeFragment;
import com.telrerio.www.ui.main.AccountActivity;
import com.telrerio.www.ui.results.FinishedTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import app.databinding.SettingsBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    /**
     * A language switch can change the JVM-wide default locale; restoring English keeps later
     * tests in the same JVM from starting in Arabic.
     */
    @After
    public void resetLocale() {
        Locale.setDefault(Locale.ENGLISH);
    }

    /**
     * Section 1 is the help line, 2 is settings and any other number is about. All three rows open
     * the same AboutFragment, which tells them apart only by the layout it shows.
     */
    private static AboutFragment openSection(FinishedTest t, int section) {
        AccountActivity a = t.activity;
        View row = section == 1 ? AccountActivity.getBinding(a).helpline : section == 2 ? AccountActivity.getBinding(a).settings : AccountActivity.getBinding(a).about;
        row.performClick();
        StandIn.await(() -> t.current() instanceof AboutFragment);
        return (AboutFragment) t.current();
    }

    /**
     * The order is help line, settings, about, and the values are View constants: 0 is VISIBLE and
     * 8 is GONE. So "[0, 8, 8]" means only the help line shows.
     */
    private static int[] shown(AboutFragment about) {
        SettingsBindingImpl b = (SettingsBindingImpl) about.binding;
        return new int[]{b.helpLineLayout.getVisibility(), b.settingsLayout.getVisibility(), b.aboutLayout.getVisibility()};
    }

    /** The help-line row shows only the help line, and its rows dial their numbers; back goes home. */
    @Test
    public void helpLineShowsAndDials() {
        FinishedTest t = FinishedTest.start("en");
        AboutFragment about = openSection(t, 1);
        assertEquals("[0, 8, 8]", java.util.Arrays.toString(shown(about)));
        about.binding.facebookSwitch.callLayout.performClick();
        // getNextStartedActivity removes the intent it returns, so the second click's intent is
        // read on its own.
        Intent dial = shadowOf(t.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:221", dial.getDataString());
        about.binding.twitterSwitch.callLayout.performClick();
        assertEquals("tel:9090", shadowOf(t.activity).getNextStartedActivity().getDataString());
        t.activity.getOnBackPressedDispatcher().onBackPressed();
        StandIn.await(() -> t.current() instanceof HomeFragment);
    }

    /** Settings and about rows show their own section; the social images open their own pages; the spinner and version show. */
    @Test
    public void eachSectionAndSocialLinks() {
        FinishedTest t = FinishedTest.start("en");
        AboutFragment settings = openSection(t, 2);
        assertEquals("[8, 0, 8]", java.util.Arrays.toString(shown(settings)));
        assertEquals(getString(R.string.off), settings.binding.languageSpinner.getSelectedItem());
        assertEquals(getString(R.string.twinty_hours), settings.binding.languageSpinner.getItemAtPosition(4));
        AboutFragment about = openSection(t, 3);
        assertEquals("[8, 8, 0]", java.util.Arrays.toString(shown(about)));
        assertTrue(about.binding.titleText.getText().toString().endsWith("1.9.23"));
        String[][] links = {{"whatsapp.com"}, {"facebook.com"}, {"instagram.com"}, {"twitter.com"}};
        View[] images = {about.binding.whatsAppImage, about.binding.facebookImage, about.binding.instagramImage, about.binding.twitterImage};
        for (int i = 0; i < images.length; i++) {
            images[i].performClick();
            // Some images start their page from the application context and others from the
            // activity, so both queues are checked. Each read removes the intent, which keeps one
            // image's page from being taken for the next.
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (open == null) {
                open = shadowOf(t.activity).getNextStartedActivity();
            }
            assertNotNull(links[i][0], open);
            assertTrue(open.getDataString(), open.getDataString().contains(links[i][0]));
        }
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static Dialog choose(AboutFragment settings, int radio) {
        // The radio id is searched under the settings root; the helper then waits for a dialog to
        // show and returns the latest one.
        settings.binding.getRoot().findViewById(radio).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static long showing() {
        // Counts every dialog ever shown that is still showing; 1 right after a choice shows that
        // only one confirmation dialog opened.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
    }

    /** Restarts as the app does after apply: SplashScreenActivity, then the screen it opens. */
    private static FinishedTest restart(FinishedTest t) {
        Intent splash = shadowOf(t.activity).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        // Applying a language both starts SplashScreenActivity and finishes the current activity,
        // so the app comes back through the launcher path.
        assertTrue(t.activity.isFinishing());
        SplashScreenActivity s = Robolectric.buildActivity(SplashScreenActivity.class, splash).setup().get();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        // t.activity is replaced so that later openSection calls and assertions use the rebuilt
        // activity.
        t.activity = Robolectric.buildActivity(AccountActivity.class, next).setup().get();
        // With a condition that is already true, await skips its loop and idles the main looper
        // once, which runs the posted start-up work.
        StandIn.await(() -> true);
        return t;
    }

    /** Choosing Arabic asks once; cancel keeps English; apply saves "ar" and the app comes back in Arabic, right to left; and back to English. */
    @Test
    public void changeLanguageToArabicAndBack() {
        FinishedTest t = FinishedTest.start("en");
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PrefName", Context.MODE_PRIVATE);
        AboutFragment settings = openSection(t, 2);
        Dialog dialog = choose(settings, R.id.arRb);
        // The chosen language is held on the fragment before confirmation, while the saved
        // preference is still "en", as checked below.
        assertEquals("ar", settings.selectedLang);
        assertEquals(1, showing());
        dialog.findViewById(R.id.back_btn).performClick();
        StandIn.await(() -> true);
        assertEquals(0, showing());
        // Cancelling must put the radio group back on the saved language and leave the preference
        // unchanged.
        assertEquals(R.id.enRb, settings.binding.languageGroup.getCheckedRadioButtonId());
        assertEquals("en", prefs.getString("lang", ""));

        choose(settings, R.id.arRb).findViewById(R.id.bottom_okay).performClick();
        // Waits for both the saved "ar" and the finishing activity, which are the two signs that
        // apply ran.
        StandIn.await(() -> "ar".equals(prefs.getString("lang", "")) && t.activity.isFinishing());
        restart(t);
        assertEquals("ar", t.activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, t.activity.getResources().getConfiguration().getLayoutDirection());
        // The create-profile button's first child is taken as its label TextView.
        View createProfile = ((ViewGroup) t.activity.findViewById(R.id.btnCreateProfile)).getChildAt(0);
        assertEquals("إنشاء ملف شخصي", ((TextView) createProfile).getText().toString());
        AboutFragment arabic = openSection(t, 2);
        // A reopened settings section must check the radio button of the saved language, here
        // Arabic.
        assertEquals(R.id.arRb, arabic.binding.languageGroup.getCheckedRadioButtonId());
        assertEquals("الرئيسية", t.activity.getString(R.string.drawer_home));

        choose(arabic, R.id.enRb).findViewById(R.id.bottom_okay).performClick();
        StandIn.await(() -> "en".equals(prefs.getString("lang", "")) && t.activity.isFinishing());
        restart(t);
        assertEquals("en", t.activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
