/*
 * Terminate hook of the full-test request; it keeps the view model in a field, while loading is
 * hidden by the success and error handlers rather than here.
 */
package app.exam.model;

import io.reactivex.functions.Action;

public final class LoadingFinishAction implements Action {
    public LoadingFinishAction(ExamViewModel examViewModel) {
        super();
        this.model = examViewModel;
    }

    @Override
    public final void run() {
        // Nothing is updated when the request terminates.
    }

    public final ExamViewModel model;
}
