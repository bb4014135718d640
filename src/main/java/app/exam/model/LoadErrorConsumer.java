/*
 * Error handler for the full-test request: it hides the loading indicator and drops the error,
 * leaving content visibility and the complaint list as they were.
 */
package app.exam.model;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer<T> implements Consumer<Throwable> {
    public LoadErrorConsumer(ExamViewModel examViewModel) {
        super();
        this.model = examViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.model.loadingVisibility.setValue(View.GONE);
    }

    public final ExamViewModel model;
}
