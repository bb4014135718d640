package com.telrerio.www.ui.exam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.QuestionListBinding;
import app.exam.model.ExamViewModel;
import app.exam.model.FragmentRefreshRunnable;
import app.exam.model.QuestionRestoreRunnable;
import app.family.model.FamilyViewModel;

import com.telrerio.www.R;
import com.telrerio.www.Utils.SharedData;
import com.telrerio.www.model.Person;
import com.telrerio.www.ui.login.LoginActivity;

import java.util.ArrayList;

/**
 * The test screen. FamilyViewModel says what to test: shortTest is the short-test flag and
 * selectedPerson is a user id, a family member's id, a gender ("male"/"female") or "". When the last
 * question is answered, the answers, the person's id and the session cookie go to FamilyViewModel
 * and the results open; a guest without a session logs in first (LoginActivity, for a result under
 * the keys and result code below).
 */
public final class ExamFragment extends Fragment {
    /** Extra keys and result code of the id and cookie that login, OTP and registration return. */
    public String userIdExtraKey = "exam_user_id";
    public String cookieExtraKey = "exam_cookie";
    public int resultCode = 2;
    private static final int LOGIN_REQUEST = 1;

    public QuestionListBinding binding;
    public ExamViewModel examViewModel;
    public FamilyViewModel familyViewModel;
    /** Id and cookie returned by login, used once the fragment is resumed. */
    private String pendingId;
    private String pendingCookie;

    /** Handed to FragmentRefreshRunnable, which calls fragment.restoreQuestion(). */
    public static final class RefreshCallback {
        public final ExamFragment fragment;

        public RefreshCallback(ExamFragment fragment) {
            this.fragment = fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam, container, false);
        examViewModel = new ViewModelProvider(this).get(ExamViewModel.class);
        familyViewModel = new ViewModelProvider(requireActivity()).get(FamilyViewModel.class);
        // read by the view model when it loads, 500 ms after it was built
        boolean shortTest = Boolean.TRUE.equals(familyViewModel.shortTest.getValue());
        examViewModel.shortTest = shortTest;
        examViewModel.normalOnly = shortTest;
        examViewModel.gender = genderOf(familyViewModel.selectedPerson);
        examViewModel.language = "ar".equals(familyViewModel.language) ? "ar" : "en";
        examViewModel.titleTypeface = familyViewModel.regularFont;
        examViewModel.bodyTypeface = familyViewModel.boldFont;
        familyViewModel.titleLiveData.setValue(getString(shortTest ? R.string.home_short_test : R.string.home_full_test));

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setExamViewModel(examViewModel);
        binding.setUserViewModel(familyViewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        examViewModel.questionTitle.observe(getViewLifecycleOwner(), title -> {
            attachAdapter();
            binding.statusTxt.setText(title);
            // a question answered before (the user went back) is answered again in place
            examViewModel.answered = examViewModel.questionNumber < examViewModel.clickedQuestions.size();
        });
        examViewModel.answeredCount.observe(getViewLifecycleOwner(), count -> showCount());
        examViewModel.allQuestionsNumber.observe(getViewLifecycleOwner(), total -> showCount());
        examViewModel.finished.observe(getViewLifecycleOwner(), done -> {
            if (Boolean.TRUE.equals(done)) {
                onFinished();
            }
        });
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!goBack()) {
                    setEnabled(false);
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
            }
        });
        return binding.getRoot();
    }

    /** The gender of the tested person: the guest's choice, or the person's own from the family list. */
    private String genderOf(String who) {
        if (isGender(who)) {
            return who;
        }
        String id = testedPersonId();
        ArrayList<Person> people = new ArrayList<>(familyViewModel.familyMembers);
        people.add(familyViewModel.mainUser.getValue());
        for (Person person : people) {
            if (person != null && id != null && id.equals(person.getId()) && person.getGender() != null) {
                return person.getGender();
            }
        }
        return "";
    }

    /** The id of the tested person, whom the results go to: the one chosen, else the main user. */
    private String testedPersonId() {
        String who = familyViewModel.selectedPerson;
        boolean personChosen = who != null && !who.isEmpty() && !isGender(who);
        return personChosen ? who : SharedData.getPref("user_Id", "");
    }

    /** selectedPerson holds a gender when a guest chose one instead of a person. */
    private static boolean isGender(String who) {
        return "male".equals(who) || "female".equals(who);
    }

    private void attachAdapter() {
        if (examViewModel.gradesPresenter != null && binding.recyclerView.getAdapter() != examViewModel.gradesPresenter) {
            binding.recyclerView.setAdapter(examViewModel.gradesPresenter);
        }
    }

    private void showCount() {
        Integer answered = examViewModel.answeredCount.getValue();
        binding.countTxt.setText((answered == null ? 0 : answered) + " / " + examViewModel.allQuestionsNumber.getValue());
    }

    /** Steps back to the previous question; false when there is none (or the test is over). */
    public boolean goBack() {
        if (examViewModel.questionNumber <= 0 || Boolean.TRUE.equals(examViewModel.finished.getValue())) {
            return false;
        }
        examViewModel.questionNumber--;
        examViewModel.answered = true;
        Integer answered = examViewModel.answeredCount.getValue();
        examViewModel.answeredCount.setValue(answered == null || answered == 0 ? 0 : answered - 1);
        examViewModel.resetVisibility();
        new Handler(Looper.getMainLooper()).postDelayed(new FragmentRefreshRunnable(new RefreshCallback(this)), 500);
        return true;
    }

    /** Shows the current question again with the grade chosen for it before. */
    public final void restoreQuestion() {
        if (binding == null || examViewModel.complains.isEmpty()) {
            return;
        }
        attachAdapter();
        new QuestionRestoreRunnable(examViewModel).run();
        examViewModel.answered = true;
        examViewModel.updateProgress();
    }

    private void onFinished() {
        String cookie = SharedData.getPref("cookie", "");
        if (cookie == null || cookie.isEmpty()) {
            // a guest logs in first; the test goes on in onActivityResult
            startActivityForResult(new Intent(requireContext(), LoginActivity.class), LOGIN_REQUEST);
            return;
        }
        openResults(testedPersonId(), cookie);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST && resultCode == this.resultCode && data != null) {
            pendingId = data.getStringExtra(userIdExtraKey);
            pendingCookie = data.getStringExtra(cookieExtraKey);
            familyViewModel.loggedIn.setValue(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingCookie != null) {
            String id = pendingId == null ? "" : pendingId;
            String cookie = pendingCookie;
            pendingId = null;
            pendingCookie = null;
            familyViewModel.loadFamily(cookie, cookie);
            openResults(id, cookie);
        }
    }

    /** Hands the answers, the person and the session to FamilyViewModel and opens the results. */
    private void openResults(String id, String cookie) {
        familyViewModel.answers = new ArrayList<>(examViewModel.scoresList);
        familyViewModel.userId = id;
        familyViewModel.cookie = cookie;
        familyViewModel.shortTest.setValue(examViewModel.shortTest);
        NavHostFragment.findNavController(this).navigate(R.id.action_examFragment_to_resultsFragment);
    }
}
