/*
 * Drives ResultsFragment and CovidViewModel under Robolectric in two ways. Two tests finish a full
 * or a short test through FinishedTest against StandIn's server, then read what the fragment
 * shows: the visible texts, a label's colour, which chart is visible and its x-value count, and
 * the buttons. The third test skips the UI and feeds results_model objects parsed from JSON
 * straight into CovidViewModel.applyResults, checking how each risk label maps to a colour and
 * icon and how advice is kept. The helpers texts and findText walk the view tree depth-first to
 * find what is on screen.
 */
package com.telrerio.www.ui.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telrerio.www.R;
import com.telrerio.www.StandIn;
import com.telrerio.www.model.results_model;
import com.telrerio.www.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.covid.viewmodel.CovidViewModel;

@RunWith(RobolectricTestRunner.class)
public class ResultsFragmentTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of FinishedTest.start, which registers a new user against
        // StandIn.
        StandIn.server();
    }

    /**
     * Collects the text of every visible TextView, depth-first in child order.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Returning here also skips every child, so a TextView inside a GONE or INVISIBLE parent
        // is left out even if its own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The full test's answers give the three ratios, the risk texts in their colour and the pie chart. */
    @Test
    public void fullTestShowsRiskTextsAndPieChart() {
        FinishedTest t = FinishedTest.start("en");
        // covid 14/25 = 56 (High risk), flu 5/9 = 55.6, cold 3/4 = 75
        ResultsFragment results = t.results(false, "102", "202", "402", "702", "902");
        // A delta of 0f needs exact values, so flu's 5/9 is expected as 56, not 55.6.
        CovidViewModel model = results.viewModel;
        assertEquals(56f, model.covidRisk, 0f);
        assertEquals(56f, model.fluRisk, 0f);
        assertEquals(75f, model.coldRisk, 0f);
        List<String> shown = texts(results.binding.getRoot());
        // Passing the whole list as the message shows every visible text when the assertion fails.
        assertTrue(shown.toString(), shown.contains("High risk"));
        // The label and a second line that starts with it are separate views; the first check
        // needs an exact match and this one only a prefix.
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.startsWith("High risk: ")));
        // findText takes the first exact match, so it finds the label and not the "High risk: "
        // line.
        TextView risk = findText(results.binding.getRoot(), "High risk");
        assertEquals(Color.parseColor("#F37335"), risk.getCurrentTextColor());
        assertEquals(View.VISIBLE, results.binding.piechart.getVisibility());
        assertEquals(View.GONE, results.binding.barchart.getVisibility());
        // The full test's pie chart carries three x-values.
        assertEquals(3, results.binding.piechart.getData().getXValCount());
        assertEquals(View.VISIBLE, results.binding.btnSaveResults.getVisibility());
        assertEquals(View.VISIBLE, results.binding.tipsAndGuaids.getVisibility());

        results.binding.btnHome.performClick();
        // The home button must navigate, and await polls until the current fragment is
        // HomeFragment.
        StandIn.await(() -> t.current() instanceof HomeFragment);
    }

    /**
     * Returns the first TextView, depth-first, whose text equals the given text, or null. Unlike
     * texts it ignores visibility, so it can find a hidden view. contentEquals compares the
     * characters of any CharSequence, including styled text.
     */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The short test goes to post_short_scores: covid only, one bar, no save button; Arabic texts in Arabic. */
    @Test
    public void shortTestShowsOneBarInArabicWithoutSave() {
        FinishedTest t = FinishedTest.start("ar");
        ResultsFragment results = t.results(true, "101", "201", "401", "701", "901");
        // Grade ids ending in 1 give a covid ratio of 0 here, against 56 for the ids ending in 2
        // in the full test.
        assertEquals(0f, results.viewModel.covidRisk, 0f);
        assertEquals(View.GONE, results.binding.btnSaveResults.getVisibility());
        assertEquals(View.VISIBLE, results.binding.barchart.getVisibility());
        // Only one x-value is charted, because only covid is scored.
        assertEquals(1, results.binding.barchart.getData().getXValCount());
        List<String> shown = texts(results.binding.getRoot());
        // With lang "ar" the label and the line that starts with the low-risk text are both
        // Arabic.
        assertTrue(shown.toString(), shown.contains("إصابة محتملة"));
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.startsWith("خطر منخفض")));
    }

    private static results_model result(String todoAr, String complainAdvice) {
        String json = "{status:'success',results:{covid:80,flu:0,cold:10},recommendations:{todo:{en:'T',ar:'" + todoAr
                + "'},total_risk:{en:'R',ar:'ر'}},advices:{complains:[" + complainAdvice + "],general:[],risks:[]}}";
        return new Gson().fromJson(json, results_model.class);
    }

    /** Each risk label picks its icon and colour; a zero ratio means the partial (bar) view; no advice, no tips; advice is kept once. */
    @Test
    public void riskLevelsPickTheirColours() {
        String[][] levels = {{"إصابة محتملة", "#ABD95C"}, {"خطر متوسط", "#FF9C48"}, {"خطر عالي", "#F37335"}, {"خطر عالي جدًا", "#F44336"}};
        int[] icons = {R.drawable.circle_green, R.drawable.circle_orange, R.drawable.circle_orang_dark, R.drawable.circle_red};
        for (int i = 0; i < levels.length; i++) {
            // A new model for each level, so no colour or icon carries over from the level before.
            CovidViewModel model = new CovidViewModel();
            model.language = "en";
            CovidViewModel.applyResults(model, result(levels[i][0], ""));
            // The label is the assertion message, so a failure names the level.
            assertEquals(levels[i][0], Color.parseColor(levels[i][1]), (int) model.riskColor.getValue());
            assertEquals(icons[i], (int) model.riskIcon.getValue());
            // isPartial is set because flu is 0 in every result built by result().
            assertTrue(model.isPartial);
            assertEquals("T", model.todoText.getValue());
            // An empty complains array leaves hasAdvices false.
            assertFalse(model.hasAdvices.getValue());
        }
        CovidViewModel arabic = new CovidViewModel();
        arabic.language = "ar";
        // "?" matches no level, so riskColor is never set and stays null; totalRisk takes the
        // Arabic text because the language is "ar".
        CovidViewModel.applyResults(arabic, result("?", ""));
        assertEquals("ر", arabic.totalRisk.getValue());
        assertNull(arabic.riskColor.getValue());

        // a result applied again replaces its advice instead of adding to it
        results_model advised = result("?", "{en:'Rest',ar:'راحة',comp_en:'Fever',comp_ar:'حمى'}");
        CovidViewModel.applyResults(arabic, advised);
        CovidViewModel.applyResults(arabic, advised);
        // Applying the same result twice still leaves one advice, not two.
        assertEquals(1, arabic.advices.size());
        assertTrue(arabic.hasAdvices.getValue());
    }
}
