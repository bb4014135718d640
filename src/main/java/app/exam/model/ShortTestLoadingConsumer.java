/*
 * Runs when the short-test request is subscribed and sets loadingVisibility to VISIBLE; the
 * Disposable it receives is not kept, since the view model stores the subscription itself.
 */
package app.exam.model;

import android.view.View;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShortTestLoadingConsumer<T> implements Consumer<Disposable> {
    public ShortTestLoadingConsumer(ExamViewModel examViewModel) {
        super();
        this.model = examViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.model.loadingVisibility.setValue(View.VISIBLE);
    }

    public final ExamViewModel model;
}
