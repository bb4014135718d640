/*
 * Robolectric tests of RegAccountActivity's three-step wizard: general info, then basic info, then
 * register. The current step shows as the frame_content ViewPager page (0 to 2) and as the
 * StateProgressBar state (1 to 3). setUp saves English and opens SharedData before each test. tap
 * idles the main looper after every click so page changes, errors and toasts are applied before
 * the asserts. A registration is checked three ways: by the result intent extras, by the saved
 * preferences and by get_family on the server.
 */
package com.telrerio.www.ui.regaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.telrerio.www.R;
import com.telrerio.www.StandIn;
import com.telrerio.www.Utils.CustomViewPager;
import com.telrerio.www.Utils.SharedData;
import com.telrerio.www.ui.main.AccountActivity;
import com.telrerio.www.ui.main.Session;
import com.telrerio.www.ui.otp.OTPActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.account.register.RegisterViewModel;

@RunWith(RobolectricTestRunner.class)
public class RegAccountActivityTest {
    /**
     * Both fields are set again in setUp for each test.
     */
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        StandIn.server();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("PrefName", Context.MODE_PRIVATE);
        prefs.edit().putString("lang", "en").commit();
        // The activity that starts this one (login or the drawer) has opened the preferences.
        new SharedData(app);
    }

    /**
     * setup() runs the activity through create, start and resume. The looper is idled so work
     * posted during start-up completes first.
     */
    private RegAccountActivity start(Intent intent) {
        RegAccountActivity activity = Robolectric.buildActivity(RegAccountActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The extras a login hands over: which_act from_login, the typed phone, the country dialling
     * code and the ISO country name.
     */
    private Intent fromLogin(String phone, String code, String iso) {
        return new Intent(app, RegAccountActivity.class).putExtra("which_act", "from_login")
                .putExtra("user_phone", phone).putExtra("countryCode", code).putExtra("countryName", iso);
    }

    private static void type(RegAccountActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static int page(RegAccountActivity activity) {
        return ((ViewPager) activity.findViewById(R.id.frame_content)).getCurrentItem();
    }

    /**
     * The state number counts from 1, so page 2 shows as state 3.
     */
    private static int state(RegAccountActivity activity) {
        return ((StateProgressBar) activity.findViewById(R.id.state_progress)).getCurrentStateNumber();
    }

    private static void tap(RegAccountActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Fills and passes the first two steps; the phone field is prefilled from login or typed here. */
    private static void passFirstSteps(RegAccountActivity activity, String phone) {
        // Fixed valid answers: female, birth year 1990, height 165, weight 60. A non-null phone is
        // typed only when nothing prefilled it.
        type(activity, R.id.firstName, "Amna");
        type(activity, R.id.familyName, "Osman");
        if (phone != null) type(activity, R.id.phoneNumber, phone);
        tap(activity, R.id.femaleRb);
        tap(activity, R.id.btnGeneral);
        assertEquals(1, page(activity));
        type(activity, R.id.birthDateEdt, "1990");
        type(activity, R.id.heightInput, "165");
        type(activity, R.id.weightInput, "60");
        tap(activity, R.id.btnBasic);
        assertEquals(2, page(activity));
        assertEquals(3, state(activity));
    }

    /** An unknown Egyptian number from login registers in three steps; the session is saved and handed back. */
    @Test
    public void registersFromLoginInThreeStepsAndSavesTheSession() throws Exception {
        // Fine location is granted and a last known GPS fix is set at 30.0444, 31.2357. The wizard
        // should then hide the map pin and send these coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.0444);
        fix.setLongitude(31.2357);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        // The Egyptian number has no leading 0, so the server stores 20 followed by it,
        // "201005550501".
        RegAccountActivity activity = start(fromLogin("1005550501", "20", "EG"));
        assertEquals(0, page(activity));
        assertEquals(1, state(activity));
        assertEquals("1005550501", ((EditText) activity.findViewById(R.id.phoneNumber)).getText().toString());

        passFirstSteps(activity, null);
        assertEquals(View.GONE, activity.findViewById(R.id.mapPin).getVisibility());
        tap(activity, R.id.btnRegister);
        StandIn.await(activity::isFinishing);

        Intent result = shadowOf(activity).getResultIntent();
        String userId = result.getStringExtra("exam_user_id");
        String cookie = result.getStringExtra("exam_cookie");
        assertTrue(cookie.startsWith("sessionid="));
        assertEquals(userId, prefs.getString("user_Id", null));
        assertEquals(cookie, prefs.getString("cookie", null));
        assertEquals("en", prefs.getString("lang", null));
        // The view model's lang must still be "en" after the user id is saved.
        assertEquals("the language is not overwritten by the id", "en", activity.regViewModel.lang);
        // The server's view of the new user is read with the returned cookie.
        JsonObject me = StandIn.call("get_family/", cookie, null).body.getAsJsonObject("main_user");
        assertEquals(userId, me.get("id").getAsString());
        assertEquals("201005550501", me.get("phone_number").getAsString());
        assertEquals("female", me.get("gender").getAsString());
        assertEquals("165", me.get("height").getAsString());
        assertEquals("60", me.get("weight").getAsString());
        assertEquals(30.0444, me.get("latitude").getAsDouble(), 1e-6);
        assertEquals(31.2357, me.get("longitude").getAsDouble(), 1e-6);
    }

    /** A logged-in user adds a family member with the saved cookie; the session stays the holder's. */
    @Test
    public void addsAFamilyMemberWithTheSavedCookie() throws Exception {
        Session holder = Session.register("201005550502", "Omer", "male");
        // A logged-in holder is saved without clearing the preferences, so the language from setUp
        // stays.
        prefs.edit().putString("cookie", holder.cookie).putString("user_Id", holder.userId).putBoolean("isExecuted", true).commit();

        RegAccountActivity activity = start(new Intent(app, RegAccountActivity.class).putExtra("which_act", "from_main"));
        // No country was chosen here. The typed "0912550503" loses its leading 0 and gains 249,
        // giving "249912550503" on the server.
        passFirstSteps(activity, "0912550503");
        assertEquals("no device location: the pin shows", View.VISIBLE, activity.findViewById(R.id.mapPin).getVisibility());
        tap(activity, R.id.btnRegister);
        StandIn.await(activity::isFinishing);

        String memberId = shadowOf(activity).getResultIntent().getStringExtra("exam_user_id");
        // Adding a member leaves the holder's cookie and user_Id in place; the member's id comes
        // back only in the result intent.
        assertEquals(holder.cookie, prefs.getString("cookie", null));
        assertEquals(holder.userId, prefs.getString("user_Id", null));
        JsonObject family = StandIn.call("get_family/", holder.cookie, null).body;
        assertEquals(1, family.getAsJsonArray("family").size());
        JsonObject member = family.getAsJsonArray("family").get(0).getAsJsonObject();
        assertEquals(memberId, member.get("id").getAsString());
        assertEquals("249912550503", member.get("phone_number").getAsString());
        assertEquals("Osman", member.get("last_name").getAsString());
    }

    /** From the drawer: its create-profile row opens the wizard, and back there the family list shows the new member once. */
    @Test
    public void theDrawerListsTheAddedMemberOnce() throws Exception {
        Session holder = Session.register("201005550507", "Sara", "male");
        prefs.edit().putString("cookie", holder.cookie).putString("user_Id", holder.userId).putBoolean("isExecuted", true)
                .putBoolean("isLangExecuted", true).commit();
        // The drawer is built directly, without the splash screen, using the preferences just
        // saved.
        ActivityController<AccountActivity> drawer = Robolectric.buildActivity(AccountActivity.class).setup();
        AccountActivity account = drawer.get();
        ShadowLooper.idleMainLooper();
        account.findViewById(R.id.btnCreateProfile).performClick();
        Intent wizard = shadowOf(account).getNextStartedActivity();
        assertEquals("from_main", wizard.getStringExtra("which_act"));

        RegAccountActivity activity = start(wizard);
        passFirstSteps(activity, "0912550508");
        tap(activity, R.id.btnRegister);
        StandIn.await(activity::isFinishing);

        // Returning to the drawer reloads the family, which now includes the new member.
        drawer.pause().stop().restart().start().resume();
        RecyclerView list = account.binding.recyclerView;
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A second reload must not add the member again.
        drawer.pause().stop().restart().start().resume();
        // Waits a fixed 1.5 seconds of wall time, so a late second load has time to add a repeat
        // before the count is checked.
        long until = System.currentTimeMillis() + 1500;
        StandIn.await(() -> System.currentTimeMillis() > until);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Step one: each empty or wrong field shows its own error; the country choice stores code and nationality. */
    @Test
    public void generalInfoShowsAnErrorPerFieldAndStoresTheCountry() {
        // No phone extra, so all three required fields start empty.
        RegAccountActivity activity = start(new Intent(app, RegAccountActivity.class).putExtra("which_act", "from_login"));
        EditText first = activity.findViewById(R.id.firstName);
        EditText family = activity.findViewById(R.id.familyName);
        EditText phone = activity.findViewById(R.id.phoneNumber);
        // One tap reports all three errors at once and stays on page 0.
        tap(activity, R.id.btnGeneral);
        assertEquals(activity.getString(R.string.kindly_fill_last_name), first.getError().toString());
        assertEquals(activity.getString(R.string.kindlly_fill_family), family.getError().toString());
        assertEquals(activity.getString(R.string.kindlly_fill_phone), phone.getError().toString());
        assertEquals(0, page(activity));

        type(activity, R.id.firstName, "Amna");
        type(activity, R.id.familyName, "Osman");
        // "091255" is too short and gives invalid_phone_number.
        type(activity, R.id.phoneNumber, "091255");
        tap(activity, R.id.btnGeneral);
        assertEquals(activity.getString(R.string.invalid_phone_number), phone.getError().toString());
        assertEquals(0, page(activity));

        // Egypt's hint has 10 digits and no trunk 0 is dropped.
        tap(activity, R.id.ccp);
        // The picker's second item is the one the asserts expect: code 20, nationality EG.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("20", activity.regViewModel.countryCode);
        assertEquals("EG", activity.regViewModel.nationality);
        // Ten digits are accepted for Egypt and stored as typed.
        type(activity, R.id.phoneNumber, "1005550504");
        tap(activity, R.id.btnGeneral);
        assertEquals(1, page(activity));
        assertEquals("1005550504", activity.regViewModel.phone);
    }

    /** Step two's rules, and back going one step back (leaving only from the first step). */
    @Test
    public void basicInfoShowsItsErrorsAndBackGoesOneStepBack() {
        RegAccountActivity activity = start(fromLogin("0912550505", "249", "SD"));
        assertFalse("paging is off", ((CustomViewPager) activity.findViewById(R.id.frame_content)).isPagingEnabled());
        type(activity, R.id.firstName, "Amna");
        type(activity, R.id.familyName, "Osman");
        tap(activity, R.id.btnGeneral);
        assertEquals(1, page(activity));

        EditText birth = activity.findViewById(R.id.birthDateEdt);
        EditText height = activity.findViewById(R.id.heightInput);
        EditText weight = activity.findViewById(R.id.weightInput);
        // Birth year "0000", height 251 and weight "075" are each rejected with their own error.
        type(activity, R.id.birthDateEdt, "0000");
        type(activity, R.id.heightInput, "251");
        type(activity, R.id.weightInput, "075");
        tap(activity, R.id.btnBasic);
        assertEquals(activity.getString(R.string.kindlly_enter_birth_date), birth.getError().toString());
        assertEquals(activity.getString(R.string.kindlly_fill_height_field), height.getError().toString());
        assertEquals(activity.getString(R.string.kindlly_fill_weight), weight.getError().toString());
        assertEquals(1, page(activity));

        // Fixing birth year and height clears their errors, while the empty weight keeps its error
        // and the page stays at 1.
        type(activity, R.id.birthDateEdt, "1990");
        type(activity, R.id.heightInput, "180");
        type(activity, R.id.weightInput, "");
        tap(activity, R.id.btnBasic);
        assertNull(birth.getError());
        assertNull(height.getError());
        assertEquals(activity.getString(R.string.kindlly_fill_weight), weight.getError().toString());
        assertEquals(1, page(activity));

        // Back from page 1 goes to page 0 and state 1; only back from page 0 finishes the
        // activity.
        activity.onBackPressed();
        assertEquals(0, page(activity));
        assertEquals(1, state(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The submit's outcomes: a 249 number goes on to the SMS code; a "failed" answer shows its reason and stays, as an HTTP error does. */
    @Test
    public void submitGoesToOtpForSudanAndShowsTheReasonOfAFailure() throws Exception {
        // With a 249 number, register starts OTPActivity with the number minus its leading 0 and
        // finishes without saving a session.
        RegAccountActivity sudan = start(fromLogin("0912550506", "249", "SD"));
        passFirstSteps(sudan, null);
        tap(sudan, R.id.btnRegister);
        StandIn.await(sudan::isFinishing);
        Intent otp = shadowOf(sudan).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("912550506", otp.getStringExtra("user_phone"));
        assertFalse("no session before the code is verified", prefs.contains("cookie"));

        // The same number again: the server refuses it.
        RegAccountActivity again = start(fromLogin("0912550506", "249", "SD"));
        // Registering the same number again is refused. The server's reason is shown as a toast
        // and the wizard stays on page 2.
        passFirstSteps(again, null);
        tap(again, R.id.btnRegister);
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This phone number is already registered", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        assertEquals(2, page(again));

        RegAccountActivity missing = start(fromLogin("0912550509", "249", "SD"));
        passFirstSteps(missing, null);
        // Inside withMissingApi the register request fails; updateState turning FALSE marks the
        // failure, and the wizard stays on page 2.
        StandIn.withMissingApi(() -> {
            tap(missing, R.id.btnRegister);
            StandIn.await(() -> Boolean.FALSE.equals(missing.regViewModel.updateState.getValue()));
        });
        assertFalse(missing.isFinishing());
        assertEquals(2, page(missing));
    }
}
