/*
 * Ends a loading state on the advice view model by hiding progress and showing the empty view,
 * leaving listVisibility as it is.
 */
package app.advice;

import android.view.View;

public final class HideLoadingRunnable implements Runnable {
    public final AdvicesViewModel viewModel;

    public HideLoadingRunnable(AdvicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // setValue needs the main thread, so this must be posted there.
        this.viewModel.progressVisibility.setValue(Integer.valueOf(View.GONE));
        this.viewModel.emptyVisibility.setValue(Integer.valueOf(View.VISIBLE));
    }
}
