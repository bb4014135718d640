package app.binding.observers;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

/** Shows a count (e.g. the questions answered so far) as the progress of a ProgressBar. */
public final class ProgressBarObserver<T> implements Observer<T> {
    private final ProgressBar progressBar;

    public ProgressBarObserver(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onChanged(T value) {
        if (value instanceof Number) {
            progressBar.setProgress(((Number) value).intValue());
        }
    }
}
