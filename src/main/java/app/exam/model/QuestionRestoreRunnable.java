/*
 * Shows the current question again without moving on: it hides loading, shows content, sets the
 * title for the complaint at questionNumber and refreshes currentQuestionEn. When a grade is
 * already stored for this index, it fills the adapter's fields directly with that question's
 * grades, the stored grade id and shortTest as darkTheme, then notifies the adapter instead of
 * calling setGrades. If no grade is stored, the adapter keeps whatever grades it already held.
 */
package app.exam.model;

import android.view.View;

import android.util.Log;

import app.covid.adapter.QuestionAdapter;

import com.telrerio.www.model.ComplainGrades;
import com.telrerio.www.model.QuestionsName;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionRestoreRunnable implements Runnable {
    public QuestionRestoreRunnable(ExamViewModel examViewModel) {
        super();
        this.model = examViewModel;
    }

    @Override
    public final void run() {
        this.model.loadingVisibility.setValue(View.GONE);

        this.model.contentVisibility.setValue(View.VISIBLE);
        StringBuilder sb = new StringBuilder();
        sb.append("");

        Gson gson = new Gson();
        ExamViewModel examViewModel = this.model;
        // Gson writes the index as its digits, so 4 is logged as "4".
        sb.append(gson.toJson(Integer.valueOf(examViewModel.questionNumber)));
        Log.d("questionNumber", sb.toString());
        int questionNumber = examViewModel.questionNumber;
        QuestionsName questionsName = examViewModel.complains.get(questionNumber).getQuestionsName();
        examViewModel.showQuestionTitle(questionsName, examViewModel.complains.get(examViewModel.questionNumber).getComp_type());

        // An entry exists only for questions answered before; with 3 stored grades, indexes 0 to 2
        // restore a choice and index 3 does not.
        if (examViewModel.clickedQuestions.size() > examViewModel.questionNumber) {
            QuestionAdapter gradesPresenter = examViewModel.gradesPresenter;
            if (gradesPresenter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            boolean shortTest = examViewModel.shortTest;
            List<ComplainGrades> complainGrades = examViewModel.complains.get(examViewModel.questionNumber).getComplainGrades();
            Object chosenGradeId = examViewModel.clickedQuestions.get(examViewModel.questionNumber);
            Intrinsics.checkExpressionValueIsNotNull(chosenGradeId, "clikedQuestionsList[questionNumber]");
            int selectedGradeId = ((Number) chosenGradeId).intValue();
            Intrinsics.checkParameterIsNotNull(complainGrades, "postList");
            // The question's grades come back, a single grade too, with the one chosen before.
            gradesPresenter.darkTheme = shortTest;
            gradesPresenter.complainGradesList = complainGrades;
            gradesPresenter.selectedGradeId = selectedGradeId;
            gradesPresenter.notifyDataSetChanged();
        }
        String en = examViewModel.complains.get(examViewModel.questionNumber).getQuestionsName().getEn();
        Intrinsics.checkParameterIsNotNull(en, "<set-?>");
        examViewModel.currentQuestionEn = en;
    }

    public final ExamViewModel model;
}
