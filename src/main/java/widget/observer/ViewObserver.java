package widget.observer;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Shows each observed value as the view's background: an Integer is a drawable resource id
 * (ChartsBindingImpl applies CovidViewModel.riskIcon with it), a Drawable is set as is.
 */
public final class ViewObserver<T> implements Observer<T> {
    private final View view;

    public ViewObserver(View view) {
        this.view = view;
    }

    @Override
    public void onChanged(T value) {
        if (value instanceof Integer) {
            int resId = (Integer) value;
            if (resId != 0) {
                view.setBackgroundResource(resId);
            }
        } else if (value instanceof Drawable) {
            view.setBackground((Drawable) value);
        }
    }
}
