package app.binding.click;

import android.view.View;

/** A binding's click listener: hands the click to the binding with the id of its source. */
public final class ClickListenerImpl implements View.OnClickListener {
    public interface BindingClickListener {
        void onClick(int sourceId, View view);
    }

    private final BindingClickListener listener;
    private final int sourceId;

    public ClickListenerImpl(BindingClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
