/*
 * Robolectric tests of ProfileFragment's history list. FinishedTest starts the app with a user and
 * saves results for that user or a family member. openOwnProfile reaches the profile through the
 * drawer's user row, while awaitProfile waits for the fragment whichever way it was opened and for
 * its history to load. The other helpers lay the list out, read its timestamps and walk the view
 * tree for the family list or a clickable view. The tests cover dates, member versus own history,
 * the delete dialog's no and yes paths, and a delete the server refuses.
 */
package com.telrerio.www.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telrerio.www.R;
import com.telrerio.www.StandIn;
import com.telrerio.www.ui.results.FinishedTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.covid.adapter.HistoryHolder;
import app.covid.adapter.PersonAdapter;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Before
    public void setUp() {
        StandIn.server();
    }


    /**
     * Exact 1080 by 1920 layout so that findViewHolderForAdapterPosition returns bound holders.
     * timestamps and tapBin cast those holders and would fail on the null returned for an unbound
     * position.
     */
    private static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Opens the main user's profile from the drawer footer and waits for the history to load. */
    static ProfileFragment openOwnProfile(FinishedTest t, int rows) {
        // The drawer's main user must be loaded before its row is clicked.
        StandIn.await(() -> t.family().mainUser.getValue() != null);
        com.telrerio.www.ui.main.AccountActivity.getBinding(t.activity).mainUser.performClick();
        return awaitProfile(t, rows);
    }

    static ProfileFragment awaitProfile(FinishedTest t, int rows) {
        StandIn.await(() -> t.current() instanceof ProfileFragment);
        ProfileFragment profile = (ProfileFragment) t.current();
        // Waits for exactly the expected number of rows and for loadingVisibility to hold any
        // value, which these tests treat as the load having reported. The list is then laid out
        // for the holder lookups.
        StandIn.await(() -> profile.profileViewModel.historyAdapter.getItemCount() == rows && profile.profileViewModel.loadingVisibility.getValue() != null);
        layout(profile.binding.recyclerList);
        return profile;
    }

    static List<String> timestamps(ProfileFragment profile) {
        List<String> out = new ArrayList<>();
        RecyclerView list = profile.binding.recyclerList;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads each row's timestampText in adapter order, so index 0 is the adapter's first
            // entry.
            out.add(((HistoryHolder) list.findViewHolderForAdapterPosition(i)).timestampText.getText().toString());
        }
        return out;
    }

    /** The drawer footer opens the user's profile with the saved results and their dates. */
    @Test
    public void ownProfileListsSavedResultsWithDates() {
        FinishedTest t = FinishedTest.start("en");
        t.saveResult(t.userId, 40);
        t.saveResult(t.userId, 60);
        ProfileFragment profile = openOwnProfile(t, 2);
        // Only the first word of txtName is compared, because the name shown may include more than
        // the first name.
        assertEquals("Gina", profile.binding.txtName.getText().toString().trim().split(" ")[0]);
        List<String> dates = timestamps(profile);
        String saved = FinishedTest.history(t.userId).get(0).getAsJsonObject().get("timestamp").getAsString();
        // The server's timestamp is cut to its first 19 characters (date and time to the second),
        // and the T between date and time becomes a space; that must be exactly what row 0 shows.
        assertEquals(saved.substring(0, 19).replace('T', ' '), dates.get(0));
        assertTrue(dates.get(1), dates.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    /** A member's row opens that member's history, not the user's; a person with none shows an empty list. */
    @Test
    public void memberHistoryIsTheMembersAndEmptyHistoryIsEmpty() {
        FinishedTest t = FinishedTest.start("en");
        String member = t.addMember("Mona");
        t.saveResult(t.userId, 40);
        t.saveResult(t.userId, 50);
        t.saveResult(member, 70);
        // the family list was loaded at start; load it again with the new member
        t.family().loadFamily(t.cookie, t.cookie);
        // Waits until the reloaded family list holds Mona, the only member.
        StandIn.await(() -> t.family().familyMembers.size() == 1);
        // The family list is found by walking the decor view for a RecyclerView whose adapter is a
        // PersonAdapter.
        RecyclerView drawerList = findPersonList(t.activity.getWindow().getDecorView());
        layout(drawerList);
        PersonAdapter adapter = (PersonAdapter) drawerList.getAdapter();
        View row = drawerList.findViewHolderForAdapterPosition(0).itemView;
        // Clicks the first view inside the row that has a click listener.
        clickable(row).performClick();
        // One row: Mona's single result, not the user's two.
        ProfileFragment profile = awaitProfile(t, 1);
        assertEquals(member, profile.profileViewModel.personId);
        assertEquals("70", FinishedTest.history(member).get(0).getAsJsonObject().get("covid_rate").getAsString());
        assertEquals("Mona", profile.binding.txtName.getText().toString());

        // A second, fresh start with no saved results; its own profile must load with zero rows.
        FinishedTest empty = FinishedTest.start("en");
        ProfileFragment none = openOwnProfile(empty, 0);
        assertEquals(0, none.binding.recyclerList.getAdapter().getItemCount());
    }

    /**
     * Depth-first, parent before children: returns the view itself if it has click listeners,
     * otherwise the first match among its descendants, or null if there is none.
     */
    static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Same walk as clickable, matching a RecyclerView whose adapter is a PersonAdapter; returns
     * null when none is found.
     */
    static RecyclerView findPersonList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof PersonAdapter) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findPersonList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the bin of the row at position, which must already be laid out, then waits until a
     * dialog is showing and returns it.
     */
    private static Dialog tapBin(ProfileFragment profile, int position) {
        ((HistoryHolder) profile.binding.recyclerList.findViewHolderForAdapterPosition(position)).garbageImage.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The bin opens the dialog; no keeps the row, and the profile shows again after another one; yes removes it here and on the server. */
    @Test
    public void deleteAsksThenRemovesTheEntry() {
        FinishedTest t = FinishedTest.start("en");
        t.saveResult(t.userId, 40);
        t.saveResult(t.userId, 60);
        ProfileFragment profile = openOwnProfile(t, 2);
        Dialog dialog = tapBin(profile, 0);
        dialog.findViewById(R.id.btnNo).performClick();
        StandIn.await(() -> true);
        assertFalse(dialog.isShowing());
        assertEquals(2, profile.binding.recyclerList.getAdapter().getItemCount());

        // another profile opens over this one; back on it, the history shows again and no dialog opens
        com.telrerio.www.ui.main.AccountActivity.getBinding(t.activity).mainUser.performClick();
        // The user row opens another profile over this one; back then returns to the original
        // fragment.
        StandIn.await(() -> t.current() != profile);
        t.activity.getOnBackPressedDispatcher().onBackPressed();
        // Waits for the same fragment instance with a rebuilt view, which is laid out again before
        // its rows are counted.
        StandIn.await(() -> t.current() == profile && profile.getView() != null);
        layout(profile.binding.recyclerList);
        assertEquals(2, profile.binding.recyclerList.getAdapter().getItemCount());
        // The latest dialog is still the one from the no tap, so coming back opened no new dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        // The server's second entry should survive deleting adapter row 0, so its id is kept for
        // the final check.
        String kept = FinishedTest.history(t.userId).get(1).getAsJsonObject().get("id").getAsString();
        dialog = tapBin(profile, 0);
        dialog.findViewById(R.id.btnYes).performClick();
        // Waits on the server's history rather than the screen, so the delete has really reached
        // the server.
        StandIn.await(() -> FinishedTest.history(t.userId).size() == 1);
        assertFalse(dialog.isShowing());
        assertEquals(1, profile.binding.recyclerList.getAdapter().getItemCount());
        assertEquals(kept, FinishedTest.history(t.userId).get(0).getAsJsonObject().get("id").getAsString());
    }

    /** A delete the server refuses (the entry is already gone) is handled by the error consumer: no crash, loading hidden. */
    @Test
    public void refusedDeleteIsHandled() {
        FinishedTest t = FinishedTest.start("en");
        t.saveResult(t.userId, 40);
        ProfileFragment profile = openOwnProfile(t, 1);
        JsonObject gone = new JsonObject();
        gone.addProperty("id", FinishedTest.history(t.userId).get(0).getAsJsonObject().get("id").getAsInt());
        // Deletes the entry on the server first, so the app's own delete of it is refused.
        StandIn.call("delete_patient_history/", null, gone);
        // Forces loading to VISIBLE so that its change to GONE can only come from the refused
        // delete's handling.
        profile.profileViewModel.loadingVisibility.setValue(View.VISIBLE);
        tapBin(profile, 0).findViewById(R.id.btnYes).performClick();
        StandIn.await(() -> Integer.valueOf(View.GONE).equals(profile.profileViewModel.loadingVisibility.getValue()));
        assertEquals(0, profile.binding.recyclerList.getAdapter().getItemCount());
    }
}
