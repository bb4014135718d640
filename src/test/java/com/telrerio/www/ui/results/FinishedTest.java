package com.telrerio.www.ui.results;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telrerio.www.R;
import com.telrerio.www.StandIn;
import com.telrerio.www.model.Scores;
import com.telrerio.www.ui.main.AccountActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.family.model.FamilyViewModel;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Test set-up for helper G's jobs: a user on the stand-in server and AccountActivity as a finished test leaves it. */
public final class FinishedTest {
    private static final AtomicInteger PHONE = new AtomicInteger(7700000);
    private static final OkHttpClient HTTP = new OkHttpClient();

    public String cookie;
    public String userId;
    public AccountActivity activity;

    private FinishedTest() {
    }

    /** POSTs JSON to the stand-in server; returns the body, and the session cookie in out[0] if one is set. */
    public static JsonObject post(String endpoint, String cookie, Object body, String[] out) {
        Request.Builder request = new Request.Builder().url(StandIn.server().baseUrl() + endpoint)
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body)));
        if (cookie != null) {
            request.header("Cookie", cookie);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            String setCookie = response.header("Set-Cookie");
            if (out != null && setCookie != null) {
                out[0] = setCookie.split(";")[0];
            }
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject person(String firstName, String phone) {
        JsonObject p = new JsonObject();
        p.addProperty("first_name", firstName);
        p.addProperty("last_name", "G");
        p.addProperty("phone_number", phone);
        p.addProperty("gender", "male");
        p.addProperty("birth_date", "1990-01-01");
        return p;
    }

    /** Registers a user on the stand-in server, saves the session as the app does and starts AccountActivity in lang. */
    public static FinishedTest start(String lang) {
        StandIn.server();
        FinishedTest t = new FinishedTest();
        String[] cookie = new String[1];
        JsonObject answer = post("register/", null, person("Gina", "966" + PHONE.incrementAndGet()), cookie);
        t.cookie = cookie[0];
        t.userId = answer.get("id").getAsString();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PrefName", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("isLangExecuted", true).putString("lang", lang)
                .putString("cookie", t.cookie).putString("user_Id", t.userId).commit();
        t.activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        StandIn.await(() -> true);
        return t;
    }

    /** Adds a family member to this user on the server; returns its id. */
    public String addMember(String firstName) {
        return post("add_family/", cookie, person(firstName, "966" + PHONE.incrementAndGet()), null).get("id").getAsString();
    }

    /** Saves a result for a person on the server as patient_save_result does. */
    public void saveResult(String personId, float covid) {
        JsonObject body = new JsonObject();
        body.addProperty("id", Integer.parseInt(personId));
        body.addProperty("flu_ratio", 10);
        body.addProperty("covid_ratio", covid);
        body.addProperty("cold_ratio", 5);
        post("patient_save_result/", null, body, null);
    }

    public FamilyViewModel family() {
        return new ViewModelProvider(activity).get(FamilyViewModel.class);
    }

    public NavController nav() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }

    public Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Leaves FamilyViewModel as a finished test does (answers = grade ids) and opens the results. */
    public ResultsFragment results(boolean shortTest, String... gradeIds) {
        FamilyViewModel family = family();
        ArrayList<Scores> answers = new ArrayList<>();
        for (String id : gradeIds) {
            answers.add(new Scores("q", Integer.parseInt(id)));
        }
        family.answers = answers;
        family.userId = userId;
        family.cookie = cookie;
        family.isRefreshing.setValue(shortTest);
        nav().navigate(R.id.resultsFragment);
        StandIn.await(() -> current() instanceof ResultsFragment && ((ResultsFragment) current()).viewModel != null
                && Boolean.TRUE.equals(((ResultsFragment) current()).viewModel.hasResult.getValue()));
        return (ResultsFragment) current();
    }
}
