/*
 * Robolectric tests that open AccountActivity from a saved or absent Session, start a test from
 * the home buttons and answer it by clicking rows of ExamFragment's RecyclerView. They then check
 * the counters, the navigation to resultsFragment and the grades collected in the activity's
 * FamilyViewModel. The helpers build on each other: exam() waits for the fragment and its first
 * question, row() lays the list out so its children exist, and answer() clicks a row and waits for
 * the next question. A guest's finished test leads through a login result, handled in two tests,
 * and the last two tests drive ExamViewModel directly, with no screen.
 */
package com.telrerio.www.ui.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telrerio.www.R;
import com.telrerio.www.StandIn;
import com.telrerio.www.model.Questions;
import com.telrerio.www.model.Scores;
import com.telrerio.www.ui.login.LoginActivity;
import com.telrerio.www.ui.main.AccountActivity;
import com.telrerio.www.ui.main.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.concurrent.TimeUnit;

import app.covid.adapter.QuestionAdapter;
import app.exam.model.ExamViewModel;

import java.util.ArrayList;
import java.util.List;

import app.family.model.FamilyViewModel;

/** Taking the test, from the home screen to the results screen. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    /** The test screen once its first question has loaded. */
    public static ExamFragment exam(AccountActivity activity) {
        // The cast on the next line relies on this wait, since the primary fragment may still be
        // the home screen right after the click.
        StandIn.await(() -> current(activity) instanceof ExamFragment);
        ExamFragment exam = (ExamFragment) current(activity);
        // Both the question text and the adapter must be set before rows can be read; without the
        // adapter the laid-out list would have no children.
        StandIn.await(() -> exam.binding.statusTxt.getText().length() > 0 && exam.binding.recyclerView.getAdapter() != null);
        return exam;
    }

    /**
     * Returns Object so that callers can test the result with instanceof before casting.
     */
    static Object current(AccountActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String question(ExamFragment exam) {
        return exam.binding.statusTxt.getText().toString();
    }

    static View row(ExamFragment exam, int index) {
        RecyclerView list = exam.binding.recyclerView;
        // Under Robolectric a RecyclerView attaches no row views until it is measured and laid
        // out, so this fixes it at 480 by 800 first. getChildAt counts laid-out rows, so index
        // matches the adapter position only while every row fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(index);
    }

    /** Taps grade row index of the question on screen and waits for the next question (or the end). */
    static void answer(ExamFragment exam, int index) {
        // The text before the click is kept so the wait below can tell when the next question has
        // been shown.
        String before = question(exam);
        int number = exam.examViewModel.questionNumber;
        row(exam, index).performClick();
        // The question number must rise by one as part of the click itself, before any waiting;
        // the first answer moves it from 0 to 1.
        assertEquals(number + 1, exam.examViewModel.questionNumber);
        // After the last answer finished is true and no new question appears, so waiting for the
        // text to change would have nothing to see.
        if (!Boolean.TRUE.equals(exam.examViewModel.finished.getValue())) {
            StandIn.await(() -> !question(exam).equals(before));
        }
    }

    /**
     * Collects getValue() of each stored answer in list order, so tests can compare against the
     * grade ids they expect.
     */
    static List<Integer> grades(FamilyViewModel model) {
        List<Integer> ids = new ArrayList<>();
        for (Scores s : model.answers) {
            ids.add(s.getValue());
        }
        return ids;
    }

    static int destination(AccountActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    /** A logged-in user takes the short test from the home screen and reaches the results. */
    @Test
    public void shortTestAnsweredToTheEndOpensTheResults() throws Exception {
        // The session is saved before Session.open() so that the activity starts logged in as this
        // user.
        Session session = Session.register("966506600031", "Fatima", "female");
        Session.save(session);
        AccountActivity activity = Session.open();
        activity.findViewById(R.id.btnShortTest).performClick();
        ExamFragment exam = exam(activity);

        // Before any answer the count reads 0 of 4, and the progress text carries a trailing
        // space, as in "0 % ".
        assertEquals("Do you have a fever?", question(exam));
        assertEquals("0 / 4", exam.binding.countTxt.getText().toString());
        assertEquals("0 % ", exam.binding.progressTxt.getText().toString());
        assertEquals(activity.getString(R.string.home_short_test), activity.binding.menuText.getText().toString());
        // Row 1 of the first question must be the "Mild" grade, because the answer below taps that
        // row.
        assertTrue(DrawerTexts.of(row(exam, 1)).contains("Mild"));

        answer(exam, 1);
        assertEquals("Do you have a cough?", question(exam));
        assertEquals("1 / 4", exam.binding.countTxt.getText().toString());
        // One answer out of four gives 1 * 100 / 4 = 25, shown as "25 % ".
        assertEquals("25 % ", exam.binding.progressTxt.getText().toString());
        answer(exam, 0);
        answer(exam, 2);
        answer(exam, 0);

        FamilyViewModel model = activity.accountViewModel;
        StandIn.await(() -> destination(activity) == R.id.resultsFragment);
        // Rows 1, 0, 2 and 0 tapped on the four questions give these grade ids, one per question,
        // in the order the questions were answered.
        assertEquals(List.of(102, 201, 403, 701), grades(model));
        // The results are tied to the logged-in user through the model's userId and cookie.
        assertEquals(session.userId, model.userId);
        assertEquals(session.cookie, model.cookie);
        assertEquals(Boolean.TRUE, model.shortTest.getValue());
        // the test's screen is gone, and nothing it bound still observes the counts
        assertFalse(exam.examViewModel.answeredCount.hasObservers());
        assertFalse(exam.examViewModel.totalCount.hasObservers());
    }

    /** The full test for a family member: going back shows the earlier answer, answering again replaces it. */
    @Test
    public void fullTestForAMemberGoingBackAndAnsweringAgain() throws Exception {
        Session session = Session.register("966506600032", "Fahd", "male");
        String member = session.addFamily("Fayza", "female");
        Session.save(session);
        AccountActivity activity = Session.open();
        FamilyViewModel model = activity.accountViewModel;
        // The member list is awaited before asking for the test, so the family choice has the
        // member to offer.
        StandIn.await(() -> model.familyMembers.size() == 1);
        activity.findViewById(R.id.btnLongTest).performClick();
        // The first dialog's family button opens a second dialog, the member picker, which is then
        // the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFamily).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.profileRv);
        // The picker's list is laid out like the exam's rows, so that child 0 exists to be
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.PersonCont).performClick();
        ExamFragment exam = exam(activity);

        assertFalse(exam.examViewModel.shortTest);
        assertEquals("0 / 10", exam.binding.countTxt.getText().toString()); // the member is female: 10 questions
        answer(exam, 1);
        answer(exam, 2);
        // Two answers move the test on to the third question.
        assertEquals("Do you have a sore throat?", question(exam));

        // Back goes to the previous question instead of leaving the screen, and the grade tapped
        // there before is selected again; row 2 of the cough question is grade 203.
        activity.getOnBackPressedDispatcher().onBackPressed();
        StandIn.await(() -> question(exam).equals("Do you have a cough?"));
        StandIn.await(() -> exam.examViewModel.gradesPresenter.selectedGradeId == 203);
        // The question number drops back to 1, and the count shows one answered question, not two.
        assertEquals(1, exam.examViewModel.questionNumber);
        assertEquals("1 / 10", exam.binding.countTxt.getText().toString());
        answer(exam, 1);
        assertEquals("Do you have a sore throat?", question(exam));
        // Questions 3 to 10 (numbers 2 to 9) each get row 0.
        for (int i = 2; i < 10; i++) {
            answer(exam, 0);
        }

        StandIn.await(() -> destination(activity) == R.id.resultsFragment);
        // Ten grades for ten questions; the second is 202, so the new answer replaced the earlier
        // 203 instead of being added.
        assertEquals(List.of(102, 202, 301, 401, 501, 601, 701, 801, 901, 1001), grades(model));
        // A member's test is filed under the member's id, not the account holder's.
        assertEquals(member, model.userId);
        assertEquals(Boolean.FALSE, model.shortTest.getValue());
    }

    /** A guest takes the test by gender, logs in for a result, and the test goes on with the returned session. */
    @Test
    public void guestLogsInAtTheEndAndGoesOnWithTheReturnedSession() throws Exception {
        // No saved session makes the user a guest; the controller is kept so the test can drive
        // the activity's lifecycle.
        Session.save(null);
        ActivityController<AccountActivity> controller = Session.openController();
        AccountActivity activity = controller.get();
        activity.findViewById(R.id.btnLongTest).performClick();
        // A male guest gets nine questions, one fewer than the female member's ten in the test
        // above.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnMale).performClick();
        ExamFragment exam = exam(activity);
        assertEquals("0 / 9", exam.binding.countTxt.getText().toString());
        for (int i = 0; i < 9; i++) {
            answer(exam, 0);
        }

        ShadowActivity shadow = shadowOf(activity);
        StandIn.await(() -> true);
        // A guest's finished test starts LoginActivity for a result instead of opening the
        // results, and the exam stays the current destination.
        Intent login = shadow.getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(R.id.examFragment, destination(activity));

        // the login screen covers the test; once the user has logged in, it saves the session and returns it
        controller.pause().stop();
        Session session = Session.register("966506600033", "Faisal", "male");
        Session.save(session);
        // The reply uses the fragment's own extra keys and result code, the same ones
        // LoginActivityTest expects LoginActivity to return.
        Intent result = new Intent().putExtra(exam.userIdExtraKey, session.userId).putExtra(exam.cookieExtraKey, session.cookie);
        shadow.receiveResult(login, exam.resultCode, result);
        // The result is delivered while the activity is stopped and takes effect only after it
        // comes back, just as it would behind a real login screen.
        controller.restart().start().resume();
        StandIn.await(() -> destination(activity) == R.id.resultsFragment);
        FamilyViewModel model = activity.accountViewModel;
        assertEquals(session.userId, model.userId);
        assertEquals(session.cookie, model.cookie);
        // All nine answers given as a guest are still there after the login.
        assertEquals(9, model.answers.size());
        // The main user is loaded after the login, so the test waits for it before reading the
        // name.
        StandIn.await(() -> model.mainUser.getValue() != null);
        assertEquals("Faisal", model.mainUser.getValue().getFirst_name());
        assertEquals(View.VISIBLE, activity.binding.logout.getVisibility()); // the logout row
    }

    /** A cancelled login leaves the guest on the finished test without results. */
    @Test
    public void cancelledLoginStaysOnTheTest() {
        Session.save(null);
        AccountActivity activity = Session.open();
        activity.findViewById(R.id.btnShortTest).performClick();
        ExamFragment exam = exam(activity);
        for (int i = 0; i < 4; i++) {
            answer(exam, 0);
        }
        StandIn.await(() -> true);
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled login returns no data at all, so the result intent is null.
        shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null);
        StandIn.await(() -> true);
        assertEquals(R.id.examFragment, destination(activity));
        // The user id stays empty and the exam stays on screen, so no results are shown.
        assertEquals("", activity.accountViewModel.userId);
    }

    /** With normal questions only, a skipped first complaint is not shown; a question's single grade is. */
    @Test
    public void normalOnlyStartsAtANormalQuestionAndASingleGradeShows() {
        // The view model is built without a ViewModelProvider, and the adapter takes it in two of
        // its arguments; language and normalOnly are set before any questions are loaded.
        ExamViewModel model = new ExamViewModel();
        model.language = "en";
        model.normalOnly = true;
        model.gradesPresenter = new QuestionAdapter(model, model, "en");
        Questions questions = new Gson().fromJson("{complains:["
                + "{id:'9',comp_type:'risk',name:{en:'Contact',ar:'م'},complain_grades:[{id:'901',en:'No',ar:'لا'},{id:'902',en:'Yes',ar:'نعم'}]},"
                + "{id:'1',comp_type:'normal',name:{en:'Fever',ar:'ح'},complain_grades:[{id:'101',en:'No',ar:'لا'},{id:'102',en:'Yes',ar:'نعم'}]},"
                + "{id:'2',comp_type:'normal',name:{en:'Cough',ar:'س'},complain_grades:[{id:'201',en:'Yes',ar:'نعم'}]}]}", Questions.class);
        // With normalOnly set, the risk complaint listed first is passed over, so Fever becomes
        // the first question with its grade 101 first, and the count is 2, the number of normal
        // questions.
        ExamViewModel.onQuestionsLoaded(model, questions);
        assertEquals("Fever", model.questionTitle.getValue());
        assertEquals("Fever", model.currentQuestionEn);
        assertEquals("101", model.gradesPresenter.complainGradesList.get(0).getId());
        assertEquals("2", model.allQuestionsNumber.getValue());

        // An item count of 1 matches the cough's single grade, so index 1 of complains is the
        // cough, with the risk entry left out.
        model.gradesPresenter.setGrades(false, model.complains.get(1).getComplainGrades());
        assertEquals(1, model.gradesPresenter.getItemCount());
    }

    /** The view model's load is disposed when it is cleared, and never starts when cleared before it began. */
    @Test
    public void clearingTheViewModelDisposesOrCancelsItsLoad() {
        ViewModelStore early = new ViewModelStore();
        ExamViewModel unloaded = new ViewModelProvider(early, ViewModelProvider.NewInstanceFactory.getInstance()).get(ExamViewModel.class);
        // This model is cleared before shortTest and language are ever set; even after two seconds
        // of main-looper time no load has started and no adapter exists.
        early.clear();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(unloaded.subscription);
        assertNull(unloaded.gradesPresenter);

        ViewModelStore store = new ViewModelStore();
        ExamViewModel model = new ViewModelProvider(store, ViewModelProvider.NewInstanceFactory.getInstance()).get(ExamViewModel.class);
        // Setting the test mode and language is enough for this model's load to begin, which the
        // wait on subscription confirms before the store is cleared.
        model.shortTest = true;
        model.language = "en";
        StandIn.await(() -> model.subscription != null);
        store.clear();
        assertTrue(model.subscription.isDisposed());
    }
}
