/*
 * Success handler for the short-test request; accept hands the received Questions to
 * ExamViewModel.onQuestionsLoaded, the same path the full test uses, so normalOnly filtering
 * applies here too.
 */
package app.exam.model;

import com.telrerio.www.model.Questions;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShortTestLoadedConsumer<T> implements Consumer<Questions> {
    public ShortTestLoadedConsumer(ExamViewModel examViewModel) {
        super();
        this.model = examViewModel;
    }

    @Override
    public final void accept(Questions questions) {
        Intrinsics.checkExpressionValueIsNotNull(questions, "result");
        ExamViewModel.onQuestionsLoaded(this.model, questions);
    }

    public final ExamViewModel model;
}
