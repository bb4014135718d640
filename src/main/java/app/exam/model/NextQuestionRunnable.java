/*
 * Posted 500 ms after a grade is chosen, it hides the loading view and shows the complaint at the
 * already advanced questionNumber: its title, its grades in the adapter and its English name for
 * the next score.
 */
package app.exam.model;

import android.view.View;

import com.telrerio.www.model.QuestionsName;

import app.covid.adapter.QuestionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NextQuestionRunnable implements Runnable {
    public NextQuestionRunnable(ExamViewModel examViewModel) {
        super();
        this.model = examViewModel;
    }

    @Override
    public final void run() {
        ExamViewModel examViewModel = this.model;
        examViewModel.loadingVisibility.setValue(View.GONE);

        examViewModel.contentVisibility.setValue(View.VISIBLE);

        // onComplainGradeSelected posts this only after checking questionNumber against the count,
        // which equals the size of complains, so the index is within range.
        QuestionsName questionsName = examViewModel.complains.get(examViewModel.questionNumber).getQuestionsName();

        examViewModel.showQuestionTitle(questionsName, examViewModel.complains.get(examViewModel.questionNumber).getComp_type());

        // Needs the adapter built in the delayed start; if it is null, this throws.
        QuestionAdapter gradesPresenter = examViewModel.gradesPresenter;
        if (gradesPresenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        gradesPresenter.setGrades(examViewModel.shortTest,
                examViewModel.complains.get(examViewModel.questionNumber).getComplainGrades());

        String en = examViewModel.complains.get(examViewModel.questionNumber).getQuestionsName().getEn();
        Intrinsics.checkParameterIsNotNull(en, "<set-?>");

        examViewModel.currentQuestionEn = en;
    }

    public final ExamViewModel model;
}
