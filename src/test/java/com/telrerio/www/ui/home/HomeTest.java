/*
 * Robolectric tests for the home screen's test buttons and the dialogs they open: a gender choice
 * for guests, a me-or-family choice for logged-in users and a member picker. Each test clicks
 * through the dialogs with ShadowDialog.getLatestDialog() and then checks, through
 * ExamTest.exam(), that the test opened with the expected mode and gender and that FamilyViewModel
 * holds the chosen person. Once the picker has closed, a tap on a member in the drawer's list must
 * open the profile instead. A last test checks that HomeViewModel tells its adapter of changes on
 * the main thread.
 */
package com.telrerio.www.ui.home;

import static com.telrerio.www.ui.exam.ExamTest.exam;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerio.www.R;
import com.telrerio.www.StandIn;
import com.telrerio.www.ui.exam.ExamFragment;
import com.telrerio.www.ui.main.AccountActivity;
import com.telrerio.www.ui.main.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.family.model.FamilyViewModel;
import app.home.ui.HomeViewModel;

/** The home screen's choice of test. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    /**
     * Same lookup as ExamTest.current, typed as Fragment for the instanceof check on the home
     * screen.
     */
    static Fragment shown(AccountActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static int destination(AccountActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    /**
     * RecyclerViews attach rows only once measured and laid out, so lists are fixed at 480 by 800
     * before getChildAt is used.
     */
    static void measure(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** A logged-in user with family asks for a test and picks a member in the picker. */
    @Test
    public void familyPickerOpensTheTestForTheChosenMemberAndCloses() throws Exception {
        Session session = Session.register("966506600021", "Fatin", "female");
        String member = session.addFamily("Fawaz", "male");
        Session.save(session);
        AccountActivity activity = Session.open();
        FamilyViewModel model = activity.accountViewModel;
        // The member list is awaited so that the family button has a member to offer in the
        // picker.
        StandIn.await(() -> model.familyMembers.size() == 1);

        activity.findViewById(R.id.btnLongTest).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.btnFamily).performClick();
        // Choosing family closes the first dialog and opens the picker as the new latest dialog.
        assertFalse(ask.isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        RecyclerView list = picker.findViewById(R.id.profileRv);
        measure(list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.PersonCont).performClick();

        ExamFragment exam = exam(activity);
        assertFalse(picker.isShowing());
        // The account holder is female but the chosen member is male, and the test uses the
        // member's gender.
        assertEquals(member, model.selectedPerson);
        // After the choice, the model's dialogOpen flag is false, the same flag the drawer's tap
        // checks later in this test.
        assertEquals(Boolean.FALSE, model.dialogOpen.getValue());
        assertFalse(exam.examViewModel.shortTest);
        assertEquals("male", exam.examViewModel.gender);

        // with the picker closed, the drawer's tap on the member opens the profile again
        measure(activity.binding.recyclerView);
        // The same PersonCont view that chose a member in the picker now navigates to the profile,
        // for the same member.
        activity.binding.recyclerView.getChildAt(0).findViewById(R.id.PersonCont).performClick();
        StandIn.await(() -> destination(activity) == R.id.profileFragment);
        assertEquals(member, model.selectedPerson);
    }

    /** "Me" opens the full test for the user; with no family, "family" opens it for the user too, with his questions. */
    @Test
    public void meAndFamilyWithoutMembersOpenTheFullTest() throws Exception {
        Session session = Session.register("966506600022", "Fikri", "male");
        Session.save(session);
        AccountActivity activity = Session.open();
        FamilyViewModel model = activity.accountViewModel;

        activity.findViewById(R.id.btnLongTest).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btnMe).performClick();
        ExamFragment exam = exam(activity);
        assertFalse(ask.isShowing());
        // "Me" selects the account holder's own id.
        assertEquals(session.userId, model.selectedPerson);
        assertFalse(exam.examViewModel.shortTest);
        assertEquals("male", exam.examViewModel.gender);
        // Kept to check that the family route below loads the same question set.
        String questions = exam.examViewModel.allQuestionsNumber.getValue();

        // Going back to home and waiting for HomeFragment makes the button below belong to the
        // home screen again.
        activity.navController.popBackStack();
        StandIn.await(() -> shown(activity) instanceof HomeFragment);
        activity.findViewById(R.id.btnLongTest).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFamily).performClick();
        ExamFragment forFamily = exam(activity);
        // With no members, the family button skips the picker, leaves selectedPerson empty and
        // opens the user's own test, with the same gender and question count.
        assertEquals("", model.selectedPerson);
        assertEquals("male", forFamily.examViewModel.gender);
        assertEquals(questions, forFamily.examViewModel.allQuestionsNumber.getValue());
        assertEquals(R.id.examFragment, destination(activity));
    }

    /** The short-test button opens the test in short mode. */
    @Test
    public void shortTestButtonOpensTheShortTest() {
        Session.save(null);
        AccountActivity activity = Session.open();
        activity.findViewById(R.id.btnShortTest).performClick();
        ExamFragment exam = exam(activity);
        assertTrue(exam.examViewModel.shortTest);
        // Short mode shows in both places: the exam's flag and the activity model's LiveData.
        assertEquals(Boolean.TRUE, activity.accountViewModel.shortTest.getValue());
    }

    /** A guest asking for a test picks a gender; the test is by that gender. */
    @Test
    public void guestChoosesAGenderForTheFullTest() {
        Session.save(null);
        AccountActivity activity = Session.open();
        activity.findViewById(R.id.btnLongTest).performClick();
        Dialog gender = ShadowDialog.getLatestDialog();
        assertTrue(gender.isShowing());
        gender.findViewById(R.id.btnFemale).performClick();
        ExamFragment exam = exam(activity);
        assertFalse(gender.isShowing());
        // The chosen gender is stored on the activity's model and on the exam's model.
        assertEquals("female", activity.accountViewModel.gender);
        assertEquals("female", exam.examViewModel.gender);
        assertFalse(exam.examViewModel.shortTest);
    }

    /** The home view model hands its list to its adapter on the main thread, the one its views run on. */
    @Test
    public void homeViewModelUpdatesItsAdapterOnTheMainThread() {
        HomeViewModel model = new HomeViewModel();
        AtomicReference<Thread> notified = new AtomicReference<>();
        // The observer records the thread that reports a change; the model fills its adapter with
        // no other call from the test.
        model.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notified.set(Thread.currentThread());
            }
        });
        StandIn.await(() -> notified.get() != null);
        assertSame(Looper.getMainLooper().getThread(), notified.get());
    }

    /** Closing the picker without a choice leaves a drawer tap on a member opening the profile. */
    @Test
    public void closingThePickerEndsTheChoiceOfAMember() throws Exception {
        Session session = Session.register("966506600023", "Fawzi", "male");
        String member = session.addFamily("Fadwa", "female");
        Session.save(session);
        AccountActivity activity = Session.open();
        FamilyViewModel model = activity.accountViewModel;
        StandIn.await(() -> model.familyMembers.size() == 1);
        // The menu title is checked here before any test is opened.
        assertEquals("Home", activity.binding.menuText.getText().toString());

        activity.findViewById(R.id.btnLongTest).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFamily).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's close button dismisses it without choosing anyone.
        picker.findViewById(R.id.btnClose).performClick();
        StandIn.await(() -> true);
        assertFalse(picker.isShowing());

        measure(activity.binding.recyclerView);
        // After the picker is closed this way, a drawer tap still opens the profile instead of
        // starting a test.
        activity.binding.recyclerView.getChildAt(0).findViewById(R.id.PersonCont).performClick();
        StandIn.await(() -> true);
        assertEquals(R.id.profileFragment, destination(activity));
        assertEquals(member, model.selectedPerson);
    }
}
