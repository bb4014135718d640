package com.telrerio.www.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.telrerio.www.StandIn;
import com.telrerio.www.ui.splash.SplashScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test set-up over the stand-in server's HTTP API: a registered user (id and session cookie), family
 * members, the saved preferences, and the app opened from its launcher (SplashScreenActivity).
 */
public final class Session {
    public final String userId;
    public final String cookie;

    private Session(String userId, String cookie) {
        this.userId = userId;
        this.cookie = cookie;
    }

    /** Registers a user with a non-249 number (no SMS code), as the registration screen does. */
    public static Session register(String phone, String name, String gender) {
        StandIn.Answer answer = StandIn.call("register/", null, person(name, gender, phone));
        return new Session(id(answer), answer.cookie);
    }

    /** Adds a family member to this user's account; returns its id. */
    public String addFamily(String name, String gender) {
        return id(StandIn.call("add_family/", cookie, person(name, gender, null)));
    }

    private static JsonObject person(String name, String gender, String phone) {
        JsonObject p = new JsonObject();
        p.addProperty("first_name", name);
        p.addProperty("last_name", "Test");
        p.addProperty("gender", gender);
        p.addProperty("birth_date", "1990-01-01");
        if (phone != null) {
            p.addProperty("phone_number", phone);
        }
        return p;
    }

    private static String id(StandIn.Answer answer) {
        assertTrue(answer.body.toString(), answer.body.has("id"));
        return answer.body.get("id").getAsString();
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PrefName", Context.MODE_PRIVATE);
    }

    /** The preferences of a user who chose English and, when session is not null, logged in. */
    public static void save(Session session) {
        SharedPreferences.Editor e = prefs().edit().clear().putBoolean("isLangExecuted", true).putString("lang", "en");
        if (session != null) {
            e.putString("cookie", session.cookie).putString("user_Id", session.userId).putBoolean("isExecuted", true);
        }
        e.commit();
    }

    /** Opens the app from its launcher and follows the splash screen to the drawer screen. */
    public static AccountActivity open() {
        return openController().get();
    }

    public static ActivityController<AccountActivity> openController() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        ActivityController<AccountActivity> controller = Robolectric.buildActivity(AccountActivity.class, next).setup();
        StandIn.await(() -> true);
        return controller;
    }
}
