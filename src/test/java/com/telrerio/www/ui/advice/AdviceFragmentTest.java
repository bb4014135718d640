/*
 * Robolectric tests of AdviceFragment, the screen reached from the results screen's tips button.
 * openAdvice builds results from the given answer codes through FinishedTest.results and taps
 * through to the advice screen. rows lays out a RecyclerView so that its row views exist and reads
 * each row's label. firstText, firstClickable and firstRecycler are depth-first searches that
 * return the first match in child order, or null. The tests cover which sections show for given
 * answers, the listing and opening of advice, stepwise back navigation, the row font in Arabic,
 * and an empty advice list.
 */
package com.telrerio.www.ui.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrerio.www.R;
import com.telrerio.www.StandIn;
import com.telrerio.www.ui.results.FinishedTest;
import com.telrerio.www.ui.results.ResultsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdviceFragmentTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    private static AdviceFragment openAdvice(FinishedTest t, String lang, String... grades) {
        ResultsFragment results = t.results(false, grades);
        // Taps the results screen's tips button and waits until navigation lands on
        // AdviceFragment.
        results.binding.tipsAndGuaids.performClick();
        StandIn.await(() -> t.current() instanceof AdviceFragment);
        return (AdviceFragment) t.current();
    }

    private static List<String> rows(RecyclerView list) {
        // An unlaid RecyclerView has no child views, so measuring and laying it out at 1080x1920
        // makes it create the rows that fit. Only those rows are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The view with id txt is preferred as the row label; rows without it fall back to
            // their first TextView in depth-first order.
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.txt) != null
                    ? (TextView) list.getChildAt(i).findViewById(R.id.txt) : firstText(list.getChildAt(i))).getText().toString());
        }
        return out;
    }

    /**
     * Returns the view itself if it is a TextView, otherwise searches its children in order and
     * gives null when none holds a TextView.
     */
    private static TextView firstText(View v) {
        if (v instanceof TextView) {
            return (TextView) v;
        }
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            TextView t = firstText(g.getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static void back(FinishedTest t) {
        // After the back press, await with an already-true condition idles the main looper once so
        // the navigation runs.
        t.activity.getOnBackPressedDispatcher().onBackPressed();
        StandIn.await(() -> true);
    }

    /** A section lists its complaints once (also on a second tap), a row opens its advice, back returns step by step, to the one results screen. */
    @Test
    public void medicalSectionListsComplaintsAndOpensAdvice() {
        FinishedTest t = FinishedTest.start("en");
        // Answer codes "102", "202" and "902" are expected to make the help-line and danger
        // sections show.
        AdviceFragment advice = openAdvice(t, "en", "102", "202", "902");
        assertEquals(View.VISIBLE, advice.binding.helpline.getVisibility());
        assertEquals(View.VISIBLE, advice.binding.dangerAdvice.getVisibility());
        advice.binding.helpline.performClick();
        StandIn.await(() -> advice.viewModel.adviceAdapter.getItemCount() > 0);
        // The second tap on the same section must not add the complaints again: the list stays at
        // two rows and advicesLists stays at size 2.
        advice.binding.helpline.performClick();
        StandIn.await(() -> true);
        assertEquals(List.of("Do you have a fever?", "Do you have a cough?"), rows(advice.binding.recyclerView));
        assertEquals(2, advice.viewModel.advicesLists.size());
        assertEquals("Medical advice", advice.binding.messageView.getText().toString());
        assertEquals(View.VISIBLE, advice.binding.messageView.getVisibility());

        // The second row's first view with a click listener opens a dialog whose RecyclerView
        // holds that complaint's single advice.
        firstClickable(advice.binding.recyclerView.getChildAt(1)).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView details = firstRecycler(dialog.getWindow().getDecorView());
        assertNotNull(details);
        List<String> shown = rows(details);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).length() > 0);
        dialog.dismiss();

        back(t);
        // The first back only steps the advice screen back to step 0 and stays on AdviceFragment;
        // the second back leaves for ResultsFragment.
        assertEquals(0, (int) advice.viewModel.currentStep.getValue());
        assertTrue(t.current() instanceof AdviceFragment);
        back(t);
        StandIn.await(() -> t.current() instanceof ResultsFragment);
        // the results came back in advice's place: one more back is home
        back(t);
        StandIn.await(() -> t.current() instanceof com.telrerio.www.ui.home.HomeFragment);
    }

    private static View firstClickable(View v) {
        // Checks for an attached click listener rather than the clickable flag, so the view
        // returned is one that reacts to performClick.
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = firstClickable(g.getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    private static RecyclerView firstRecycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = firstRecycler(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Answers of only "No" bring only general advice: the other sections stay hidden; Arabic rows use the Arabic font. */
    @Test
    public void emptySectionsStayHiddenAndArabicUsesArabicFont() {
        FinishedTest t = FinishedTest.start("ar");
        // Answers "101" and "201" should leave only the general section (coronaAdvice) visible;
        // its single row is the Arabic label.
        AdviceFragment advice = openAdvice(t, "ar", "101", "201");
        assertEquals(View.GONE, advice.binding.helpline.getVisibility());
        assertEquals(View.GONE, advice.binding.dangerAdvice.getVisibility());
        assertEquals(View.VISIBLE, advice.binding.coronaAdvice.getVisibility());
        advice.binding.coronaAdvice.performClick();
        StandIn.await(() -> advice.viewModel.adviceAdapter.getItemCount() > 0);
        assertEquals(List.of("عام"), rows(advice.binding.recyclerView));
        // The row text must use the family's regularFont typeface.
        assertEquals(t.family().regularFont, firstText(advice.binding.recyclerView.getChildAt(0)).getTypeface());
    }

    /** Results without any advice do not crash the advice screen: no section shows. */
    @Test
    public void noAdviceAtAllShowsNoSection() {
        FinishedTest t = FinishedTest.start("en");
        // The advice list is emptied before navigating straight to AdviceFragment through the nav
        // controller, which skips the results screen.
        t.family().advices = new ArrayList<>();
        t.nav().navigate(R.id.adviceFragment);
        StandIn.await(() -> t.current() instanceof AdviceFragment);
        AdviceFragment advice = (AdviceFragment) t.current();
        assertEquals(View.GONE, advice.binding.helpline.getVisibility());
        assertEquals(View.GONE, advice.binding.coronaAdvice.getVisibility());
        assertEquals(View.GONE, advice.binding.dangerAdvice.getVisibility());
    }
}
