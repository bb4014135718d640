package app.binding.observers;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

/** Makes a total (e.g. the number of questions) the maximum of a ProgressBar. */
public final class ProgressBarCountObserver<T> implements Observer<T> {
    private final ProgressBar progressBar;

    public ProgressBarCountObserver(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onChanged(T value) {
        if (value instanceof Number) {
            progressBar.setMax(((Number) value).intValue());
        }
    }
}
