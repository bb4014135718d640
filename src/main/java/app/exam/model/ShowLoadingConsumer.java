/*
 * Subscribe hook of the full-test request: it shows the loading indicator as the request starts,
 * and ignores the passed Disposable because the view model keeps its own handle.
 */
package app.exam.model;

import android.view.View;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer<T> implements Consumer<Disposable> {
    public ShowLoadingConsumer(ExamViewModel examViewModel) {
        super();
        this.model = examViewModel;
    }

    @Override
    public final void accept(Disposable disposable) {

        this.model.loadingVisibility.setValue(View.VISIBLE);
    }

    public final ExamViewModel model;
}
