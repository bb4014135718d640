/*
 * Success handler for the full-test request: the constructor keeps the view model, and accept
 * passes the received Questions to ExamViewModel.onQuestionsLoaded, which fills the complaint
 * list.
 */
package app.exam.model;

import com.telrerio.www.model.Questions;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ComplainsLoadedConsumer<T> implements Consumer<Questions> {
    public ComplainsLoadedConsumer(ExamViewModel examViewModel) {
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
