/*
 * Robolectric tests of LoginActivity's phone check and the screen each outcome leads to. A test
 * picks a country from the ccp dialog or keeps the default, Sudan (249, SD, as the registration
 * test shows), then types a number and taps the root layout to submit it. A known Egyptian number
 * finishes with the user id and cookie as the result for ExamFragment and saves them in
 * preferences. A known Sudanese number opens OTPActivity without saving a session, and an unknown
 * one opens RegAccountActivity. Wrong input shows errors on the field, and an HTTP error only ends
 * the loading.
 */
package com.telrerio.www.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.telrerio.www.R;
import com.telrerio.www.StandIn;
import com.telrerio.www.ui.exam.ExamFragment;
import com.telrerio.www.ui.otp.OTPActivity;
import com.telrerio.www.ui.regaccount.RegAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    /** LoginActivity as ExamFragment starts it (for a result). */
    private static LoginActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // A plain intent with no extras, as the exam starts it; the result is read back through
        // shadowOf.
        return Robolectric.buildActivity(LoginActivity.class, new Intent(context, LoginActivity.class)).setup().get();
    }

    private static void pickCountry(LoginActivity activity, int row) {
        activity.findViewById(R.id.ccp).performClick();
        // Idling lets the country dialog show before its row is clicked, and again afterwards so
        // the choice reaches the view model.
        ShadowLooper.idleMainLooper();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
        ShadowLooper.idleMainLooper();
    }

    private static EditText type(LoginActivity activity, String number) {
        EditText phone = activity.findViewById(R.id.phoneEdt);
        phone.setText(number);
        // Tapping the root layout is what submits the typed number in these tests; each call
        // leaves the field showing its latest error.
        activity.binding.layoutRoot.performClick();
        return phone;
    }

    /** A known Egyptian number logs in and hands id and cookie back to the exam. */
    @Test
    public void knownNumberLogsInAndReturnsTheSession() {
        // The account is registered with the full number, country code first, while the screen is
        // given the number without it.
        PhoneAccounts.register("201004440001");
        LoginActivity activity = start();
        // Row 1 of the country dialog is Egypt, code 20.
        pickCountry(activity, 1);
        assertEquals("20", activity.viewModel.countryCode);
        assertEquals("EG", activity.viewModel.countryIso);
        type(activity, "1004440001");
        StandIn.await(activity::isFinishing);

        // A fresh fragment is made only to read the result code and extra keys that LoginActivity
        // must use.
        ExamFragment exam = new ExamFragment();
        assertEquals(exam.resultCode, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        String userId = result.getStringExtra(exam.userIdExtraKey);
        String cookie = result.getStringExtra(exam.cookieExtraKey);
        assertFalse(userId.isEmpty());
        // The cookie handed back to the exam is the one saved under "cookie".
        assertTrue(cookie.startsWith("sessionid="));
        SharedPreferences prefs = activity.getSharedPreferences("PrefName", 0);
        assertEquals(cookie, prefs.getString("cookie", ""));
        assertEquals(userId, prefs.getString("user_Id", ""));
        assertTrue(prefs.getBoolean("isExecuted", false));
    }

    /** Empty field and wrong length show their errors on the field; nothing is sent. */
    @Test
    public void emptyAndWrongLengthNumbersShowErrors() {
        LoginActivity activity = start();
        EditText phone = type(activity, "");
        assertEquals(activity.getString(R.string.kindlly_fill_phone), phone.getError().toString());
        // Sudan's hint "091 234 5678": nine digits after the leading zero
        phone = type(activity, "091234567");
        assertEquals(activity.getString(R.string.invalid_phone_number), phone.getError().toString());
        phone = type(activity, "91234567890");
        assertEquals(activity.getString(R.string.invalid_phone_number), phone.getError().toString());
        ShadowLooper.idleMainLooper();
        // isLoading was never set, so no check was sent for any of the three numbers.
        assertNull("no check is sent", activity.viewModel.isLoading.getValue());
        assertFalse(activity.isFinishing());
    }

    /** A check answered with an HTTP error status ends the loading and stays on the screen. */
    @Test
    public void httpErrorOfTheCheckEndsLoadingAndStays() {
        LoginActivity activity = start();
        StandIn.withMissingApi(() -> {
            type(activity, "0914440010");
            // The check runs inside withMissingApi and the wait ends only once loading is false,
            // so the screen has handled the error before the asserts below.
            StandIn.await(() -> Boolean.FALSE.equals(activity.viewModel.isLoading.getValue()));
        });
        // No alert is left showing after the error, and the screen does not finish.
        assertFalse(activity.sweetAlertDialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    /** An unknown number (with the leading zero) goes to registration with the number as typed. */
    @Test
    public void unknownNumberOpensRegistration() {
        LoginActivity activity = start();
        type(activity, "0914440009");
        StandIn.await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0914440009", next.getStringExtra("user_phone"));
        // The number is passed on as typed, with its leading zero, along with the default
        // country's code and ISO name.
        assertEquals("249", next.getStringExtra("countryCode"));
        assertEquals("SD", next.getStringExtra("countryName"));
        // FLAG_ACTIVITY_FORWARD_RESULT passes the login's pending result to registration, so the
        // exam still gets its answer from there.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
    }

    /** A known Sudanese number (without the leading zero) goes on to the SMS code; no session yet. */
    @Test
    public void knownSudaneseNumberOpensCodeVerification() {
        PhoneAccounts.register("249914440008");
        LoginActivity activity = start();
        // Typed without the leading zero, the number matches the account registered with 249 in
        // front.
        type(activity, "914440008");
        StandIn.await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("914440008", next.getStringExtra("user_phone"));
        // Moving on to the code screen saves no session yet, so isExecuted stays false.
        assertFalse(activity.getSharedPreferences("PrefName", 0).getBoolean("isExecuted", false));
    }
}
