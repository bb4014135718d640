package com.telrerio.www.ui.results;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrerio.www.R;
import com.telrerio.www.StandIn;
import com.telrerio.www.model.Scores;
import com.telrerio.www.ui.main.AccountActivity;
import com.telrerio.www.ui.main.Session;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.family.model.FamilyViewModel;

/** Test set-up for the results, advice and profile tests: a user on the stand-in server and AccountActivity as a finished test leaves it. */
public final class FinishedTest {
    private static final AtomicInteger PHONE = new AtomicInteger(7700000);

    private Session session;
    public String cookie;
    public String userId;
    public AccountActivity activity;

    private FinishedTest() {
    }

    /** Registers a user on the stand-in server, saves the session as the app does and starts AccountActivity in lang. */
    public static FinishedTest start(String lang) {
        Session session = Session.register("966" + PHONE.incrementAndGet(), "Gina", "male");
        FinishedTest t = new FinishedTest();
        t.session = session;
        t.cookie = session.cookie;
        t.userId = session.userId;
        Session.prefs().edit().putBoolean("isLangExecuted", true).putString("lang", lang)
                .putString("cookie", t.cookie).putString("user_Id", t.userId).commit();
        t.activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        StandIn.await(() -> true);
        return t;
    }

    /** Adds a family member to this user on the server; returns its id. */
    public String addMember(String firstName) {
        return session.addFamily(firstName, "male");
    }

    /** Saves a result for a person on the server as patient_save_result does. */
    public void saveResult(String personId, float covid) {
        JsonObject body = new JsonObject();
        body.addProperty("id", Integer.parseInt(personId));
        body.addProperty("flu_ratio", 10);
        body.addProperty("covid_ratio", covid);
        body.addProperty("cold_ratio", 5);
        StandIn.call("patient_save_result/", null, body);
    }

    /** A person's saved results, as patient_history answers them. */
    public static JsonArray history(String personId) {
        JsonObject body = new JsonObject();
        body.addProperty("id", Integer.parseInt(personId));
        return StandIn.call("patient_history/", null, body).body.getAsJsonArray("history");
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
        family.shortTest.setValue(shortTest);
        nav().navigate(R.id.resultsFragment);
        StandIn.await(() -> current() instanceof ResultsFragment && ((ResultsFragment) current()).viewModel != null
                && Boolean.TRUE.equals(((ResultsFragment) current()).viewModel.hasResult.getValue()));
        return (ResultsFragment) current();
    }
}
