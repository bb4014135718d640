/*
 * Error handler for the short-test request: it hides the loading indicator and ignores the error
 * itself; nothing else in the view model changes.
 */
package app.exam.model;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class ShortTestErrorConsumer<T> implements Consumer<Throwable> {
    public ShortTestErrorConsumer(ExamViewModel examViewModel) {
        super();
        this.model = examViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.model.loadingVisibility.setValue(View.GONE);
    }

    public final ExamViewModel model;
}
