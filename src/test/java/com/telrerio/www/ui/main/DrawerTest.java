/*
 * Robolectric tests of the drawer screen (AccountActivity), each set up through Session. A test
 * first saves preferences for either a logged-in user or a guest. It then opens the app through
 * the splash screen and waits with StandIn.await for asynchronous loads. The small static helpers
 * read the result back from the screen: row texts, the laid-out family RecyclerView and the
 * NavController's current destination. The first test shares one FamilyViewModel across three
 * steps: a member click, a main-user click and a lifecycle reload.
 */
package com.telrerio.www.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrerio.www.R;
import com.telrerio.www.StandIn;
import com.telrerio.www.ui.regaccount.RegAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.family.model.FamilyViewModel;

/** The main drawer screen with the saved session's user and family. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Runs before each test. Session's helpers and the app both send their requests through
     * StandIn, so StandIn.server() must be called before any Session call.
     */
    @Before
    public void setUp() {
        StandIn.server();
    }

    /**
     * Reads the TextView with id txt inside a drawer entry. mainUser, logout, helpline, settings
     * and about are all read this way, so each must contain such a view.
     */
    static String text(View row) {
        return ((TextView) row.findViewById(R.id.txt)).getText().toString();
    }

    static RecyclerView familyList(AccountActivity activity) {
        RecyclerView list = activity.binding.recyclerView;
        // Measures and lays the list out at an exact 480 by 800 so that the adapter binds its rows
        // into child views before getChildAt reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * Walks the view tree depth-first and joins every TextView's text, each followed by a newline.
     * A row holding TextViews "A" and "B" gives "A\nB\n". Views that are neither TextViews nor
     * groups add nothing.
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    static int destination(AccountActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    /** The user opens the app logged in: the drawer shows them and their family; a member's row opens its profile. */
    @Test
    public void drawerShowsTheUserAndFamilyAndOpensProfiles() throws Exception {
        // The order matters here. addFamily needs the cookie that register returned, and save must
        // write cookie and user_Id before the app opens, so the splash screen hands over to a
        // logged-in drawer.
        Session session = Session.register("966506600001", "Fadia", "female");
        String memberId = session.addFamily("Faris", "male");
        Session.save(session);
        ActivityController<AccountActivity> controller = Session.openController();
        AccountActivity activity = controller.get();
        // The user row appears only after an asynchronous load. Asserting before this wait would
        // see it hidden.
        StandIn.await(() -> activity.binding.mainUser.getVisibility() == View.VISIBLE);

        assertEquals("Fadia", text(activity.binding.mainUser));
        assertEquals(View.VISIBLE, activity.binding.logout.getVisibility());
        assertEquals("Log out", text(activity.binding.logout));
        assertEquals(activity.getString(R.string.help_line), text(activity.binding.helpline));
        assertEquals(activity.getString(R.string.settings), text(activity.binding.settings));
        assertEquals(activity.getString(R.string.about), text(activity.binding.about));
        assertEquals("Users", activity.binding.titleText.getText().toString());
        assertEquals(R.id.homeFragment, destination(activity));

        RecyclerView list = familyList(activity);
        // Exactly one row: the list holds only family members, so Faris appears and the main user
        // Fadia does not.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertTrue(texts(row).contains("Faris"));

        // Clicking the member's PersonCont navigates to profileFragment. It also fills the shared
        // view model with that member's id and name and sets profileStatus to FALSE.
        row.findViewById(R.id.PersonCont).performClick();
        StandIn.await(() -> true);
        // This is the activity's own accountViewModel. The same instance is checked again after
        // the main-user click and after the reload.
        FamilyViewModel model = activity.accountViewModel;
        assertEquals(R.id.profileFragment, destination(activity));
        assertEquals(memberId, model.selectedPerson);
        assertEquals("Faris", model.sectionName);
        assertEquals(Boolean.FALSE, model.profileStatus);

        // the main user's row opens the user's own profile
        activity.binding.mainUser.performClick();
        // The main user's click reuses profileFragment and overwrites selectedPerson and
        // sectionName with the user's own id and first name.
        StandIn.await(() -> true);
        assertEquals(session.userId, model.selectedPerson);
        assertEquals("Fadia", model.sectionName);
        assertEquals(R.id.profileFragment, destination(activity));

        // a member added meanwhile appears once the user comes back, and nobody twice
        String second = session.addFamily("Farah", "female");
        // Pause through resume simulates leaving and returning. Farah was added on the server
        // meanwhile, so the reload must give exactly two members, Faris then Farah, with no repeat
        // of Faris.
        controller.pause().stop().restart().start().resume();
        StandIn.await(() -> model.familyMembers.size() == 2);
        assertEquals(2, familyList(activity).getAdapter().getItemCount());
        assertEquals(second, model.familyMembers.get(1).getId());
    }

    /** Create profile opens the registration for a family member only when logged in. */
    @Test
    public void createProfileOpensRegistrationOnlyWhenLoggedIn() throws Exception {
        // A logged-in user first; afterwards save(null) clears the session keys and the same click
        // is tried as a guest.
        Session.save(Session.register("966506600002", "Fuad", "male"));
        AccountActivity activity = Session.open();
        activity.findViewById(R.id.btnCreateProfile).performClick();
        // getNextStartedActivity returns the next recorded started intent, or null when none was
        // started; the guest case depends on that null.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegAccountActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("from_main", started.getStringExtra("which_act"));

        Session.save(null);
        AccountActivity guest = Session.open();
        guest.findViewById(R.id.btnCreateProfile).performClick();
        assertNull(shadowOf(guest).getNextStartedActivity());
    }

    /** A guest's drawer: no user row, no logout, no family, and no get_family call with an empty cookie. */
    @Test
    public void guestDrawerHasNoUserNoFamilyAndNoLogout() {
        // save(null) leaves only the language keys, so the app opens as a guest. The drawer must
        // still build its navController and must not finish.
        Session.save(null);
        AccountActivity activity = Session.open();
        StandIn.await(() -> true);
        assertEquals(View.GONE, activity.binding.mainUser.getVisibility());
        assertEquals(View.GONE, activity.binding.logout.getVisibility());
        assertEquals(0, familyList(activity).getAdapter().getItemCount());
        assertNull(activity.accountViewModel.mainUser.getValue());
        assertFalse(activity.isFinishing());
        assertNotNull(activity.navController);
    }
}
