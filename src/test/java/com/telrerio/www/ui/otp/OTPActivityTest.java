/*
 * Robolectric tests of OTPActivity's code check, run on the server that StandIn.server() prepares.
 * One test arrives from LoginActivity with a known Sudanese number and a code read from the SMS.
 * The others start OTPActivity directly with a user_phone extra, covering an HTTP error, empty and
 * wrong codes, and a code filled in from the SMS consent broadcast. Every successful path ends in
 * assertSessionReturned.
 */
package com.telrerio.www.ui.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.telrerio.www.R;
import com.telrerio.www.StandIn;
import com.telrerio.www.ui.exam.ExamFragment;
import com.telrerio.www.ui.login.LoginActivity;
import com.telrerio.www.ui.login.PhoneAccounts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OTPActivityTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    /**
     * Waits until the activity finishes, then checks what it handed back. The result code must
     * equal ExamFragment's resultCode; a fresh ExamFragment is built only to read that value and
     * its extra keys. The cookie extra must start with "sessionid=" and match the saved cookie,
     * the user id extra must match user_Id, and isExecuted must be true.
     */
    private static void assertSessionReturned(OTPActivity otp) {
        StandIn.await(otp::isFinishing);
        ExamFragment exam = new ExamFragment();
        assertEquals(exam.resultCode, shadowOf(otp).getResultCode());
        Intent result = shadowOf(otp).getResultIntent();
        SharedPreferences prefs = otp.getSharedPreferences("PrefName", 0);
        assertTrue(result.getStringExtra(exam.cookieExtraKey).startsWith("sessionid="));
        assertEquals(result.getStringExtra(exam.cookieExtraKey), prefs.getString("cookie", ""));
        assertEquals(result.getStringExtra(exam.userIdExtraKey), prefs.getString("user_Id", ""));
        assertTrue(prefs.getBoolean("isExecuted", false));
    }

    /** In Arabic: log in with a known Sudanese number, type the code the server sent by SMS, verify. */
    @Test
    public void typedSmsCodeVerifiesAndReturnsTheSession() {
        PhoneAccounts.register("249914440002");
        Context context = RuntimeEnvironment.getApplication();
        // The language is saved before LoginActivity is built, so the screen opens in Arabic.
        context.getSharedPreferences("PrefName", 0).edit().putString("lang", "ar").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(context, LoginActivity.class)).setup().get();
        String code;
        // The SMS capture is open while the number is submitted and closed when the block ends.
        // codeFor reads the code sent to that number.
        try (PhoneAccounts.Sms sms = new PhoneAccounts.Sms()) {
            ((EditText) login.findViewById(R.id.phoneEdt)).setText("0914440002");
            login.binding.layoutRoot.performClick();
            // Login finishes once it has started the next screen; that recorded intent then opens
            // OTPActivity.
            StandIn.await(login::isFinishing);
            code = sms.codeFor("249914440002");
        }
        Intent next = shadowOf(login).getNextStartedActivity();
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, next).setup().get();
        // The typed "0914440002" reaches this screen as "914440002": the leading 0 is dropped and
        // the 249 prefix is not shown.
        assertEquals("914440002", ((EditText) otp.findViewById(R.id.phoneNumber)).getText().toString());
        ((EditText) otp.findViewById(R.id.otpEdt)).setText(code);
        otp.binding.phoneContainer.performClick();
        assertSessionReturned(otp);
        assertEquals("Phone number verified", ShadowToast.getTextOfLatestToast());
    }

    /** A verify answered with an HTTP error status shows that error and stays on the screen. */
    @Test
    public void httpErrorOfTheVerifyIsShown() {
        // Starting from this intent skips login. Inside withMissingApi the verify request gets an
        // HTTP 404, whose text must appear in the toast while the screen stays open.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class).putExtra("user_phone", "914440004");
        StandIn.withMissingApi(() -> {
            OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, start).setup().get();
            ((EditText) otp.findViewById(R.id.otpEdt)).setText("1234");
            otp.binding.phoneContainer.performClick();
            StandIn.await(() -> ShadowToast.shownToastCount() > 0);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("HTTP 404"));
            assertFalse(otp.isFinishing());
        });
    }

    /** Empty and wrong codes are refused (the reason shown once); the code from the SMS consent broadcast verifies. */
    @Test
    public void wrongCodeIsRefusedAndTheSmsBroadcastFillsTheCode() {
        // The real code is fetched by registering the number inside an SMS capture before the
        // screen opens.
        String code;
        try (PhoneAccounts.Sms sms = new PhoneAccounts.Sms()) {
            PhoneAccounts.register("249914440003");
            code = sms.codeFor("249914440003");
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class).putExtra("user_phone", "914440003");
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, start).setup().get();
        EditText codeField = otp.findViewById(R.id.otpEdt);

        // Submitting with an empty field sets the field's error to the kindlly_enter_verification
        // string.
        otp.binding.phoneContainer.performClick();
        assertEquals(otp.getString(R.string.kindlly_enter_verification), codeField.getError().toString());

        // Picks a code that is never the real one: "1111" when the real code is "0000", otherwise
        // "0000". For a real code of 4821 the field gets "0000".
        codeField.setText(code.equals("0000") ? "1111" : "0000");
        otp.binding.phoneContainer.performClick();
        StandIn.await(() -> ShadowToast.shownToastCount() > 0);
        // Idling after the first toast lets any further toast show, so a count of 1 proves the
        // reason is shown only once.
        ShadowLooper.idleMainLooper();
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(otp.isFinishing());

        // Google Play services, which holds the send permission, broadcasts the consent request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        // A SUCCESS status with a consent intent. After the looper idles, the activity must have
        // started that intent for a result.
        otp.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult asked = shadowOf(otp).getNextStartedActivityForResult();
        assertNotNull("the consent screen is opened", asked);
        // The consent screen answers RESULT_OK with the whole SMS text. The code must end up alone
        // in the field, and submitting it then returns the session.
        shadowOf(otp).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your verification code is " + code));
        assertEquals(code, codeField.getText().toString());
        otp.binding.phoneContainer.performClick();
        assertSessionReturned(otp);
    }
}
