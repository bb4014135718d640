/*
 * Exercises the results screen's save button after a full test. Each test clicks it, waits for the
 * toast or for loading to end, then reads the user's history back from StandIn's server through
 * FinishedTest.history. The history is checked for the saved rates, for no entry after an HTTP
 * error status, and for two entries after two saves in Arabic.
 */
package com.telrerio.www.ui.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telrerio.www.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveResultTest {

    @Before
    public void setUp() {
        StandIn.server();
    }


    /** Save sends the person's id and the three ratios; the server's reason shows as a toast. */
    @Test
    public void saveStoresTheRatiosAndShowsTheReason() {
        FinishedTest t = FinishedTest.start("en");
        ResultsFragment results = t.results(false, "102", "202", "402", "702", "902");
        results.binding.btnSaveResults.performClick();
        // Polls until the toast carries the server's reason; the save is asynchronous.
        StandIn.await(() -> "Results saved".equals(ShadowToast.getTextOfLatestToast()));
        // The history is read for the user's own id, the person the results screen saved for.
        JsonArray saved = FinishedTest.history(t.userId);
        assertEquals(1, saved.size());
        JsonObject entry = saved.get(0).getAsJsonObject();
        // These are the same answers as the full test in ResultsFragmentTest, so the rates are
        // stored as the strings 56, 56 and 75.
        assertEquals("56", entry.get("covid_rate").getAsString());
        assertEquals("56", entry.get("flu_rate").getAsString());
        assertEquals("75", entry.get("cold_rate").getAsString());
    }

    /** A save answered with an HTTP error status leaves the results as they are: nothing saved, no reason shown. */
    @Test
    public void httpErrorOfTheSaveStaysOnTheResults() {
        FinishedTest t = FinishedTest.start("en");
        ResultsFragment results = t.results(false, "101", "201", "401", "701", "901");
        StandIn.withMissingApi(() -> {
            results.binding.btnSaveResults.performClick();
            // No toast comes on failure, so the test waits for isLoading to turn false to know the
            // request has ended.
            StandIn.await(() -> Boolean.FALSE.equals(results.viewModel.isLoading.getValue()));
        });
        // Null means no toast was shown at all in this test.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, FinishedTest.history(t.userId).size());
    }

    /** Saving twice keeps two entries; in Arabic the reason is the Arabic one. */
    @Test
    public void savingTwiceInArabicKeepsTwoEntries() {
        FinishedTest t = FinishedTest.start("ar");
        ResultsFragment results = t.results(false, "103", "203", "403", "703", "903");
        results.binding.btnSaveResults.performClick();
        StandIn.await(() -> "تم حفظ النتائج".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the first toast so the next await cannot be met by the first save's message.
        ShadowToast.reset();
        results.binding.btnSaveResults.performClick();
        StandIn.await(() -> "تم حفظ النتائج".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, FinishedTest.history(t.userId).size());
    }
}
