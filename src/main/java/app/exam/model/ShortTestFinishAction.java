/*
 * Terminate hook of the short-test request; it holds the view model, while loading is hidden by
 * the success and error handlers instead.
 */
package app.exam.model;

import io.reactivex.functions.Action;

public final class ShortTestFinishAction implements Action {
    public ShortTestFinishAction(ExamViewModel examViewModel) {
        super();
        this.model = examViewModel;
    }

    @Override
    public final void run() {
        // Nothing is updated when the request terminates.
    }

    public final ExamViewModel model;
}
