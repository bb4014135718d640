/*
 * One Robolectric test of logging out from the drawer as a registered user. It taps logout twice:
 * the first dialog is dismissed with back_btn, the second is confirmed with bottom_okay. After
 * each tap it checks the saved preferences through Session.prefs() and whether the activity is
 * finishing, then reopens the app to see the guest drawer.
 */
package com.telrerio.www.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.telrerio.www.R;
import com.telrerio.www.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging out from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    @Test
    public void cancelKeepsTheSessionAndConfirmEndsItAndClosesTheApp() throws Exception {
        Session session = Session.register("966506600011", "Farid", "male");
        Session.save(session);
        AccountActivity activity = Session.open();

        activity.binding.logout.performClick();
        // getLatestDialog returns the most recently shown dialog, so it is read again after each
        // logout tap; the second read gives the new confirm dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.back_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Cancelling must leave the cookie from register untouched.
        assertEquals(session.cookie, Session.prefs().getString("cookie", ""));

        activity.binding.logout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bottom_okay).performClick();
        StandIn.await(() -> true);
        SharedPreferences prefs = Session.prefs();
        // Confirming removes the three session keys (cookie, user_Id, isExecuted) while
        // isLangExecuted stays true.
        assertFalse(prefs.contains("cookie"));
        assertFalse(prefs.contains("user_Id"));
        assertFalse(prefs.contains("isExecuted"));
        assertTrue(prefs.getBoolean("isLangExecuted", false));
        assertFalse(confirm.isShowing());
        assertTrue(activity.isFinishing());

        // opened again, the app is a guest's
        AccountActivity again = Session.open();
        assertEquals(View.GONE, again.binding.logout.getVisibility());
        assertEquals(View.GONE, again.binding.mainUser.getVisibility());
    }
}
