/*
 * Static helpers that push LiveData values onto views and find the activity behind a view. Each
 * value setter reads the LiveData's current value once and leaves the view untouched when the
 * LiveData or its value is null, so an unset value keeps what the layout already shows.
 */
package common.binding;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

/** The binding adapters the app's bindings call from executeBindings. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void bindVisibility(View view, LiveData<Integer> visibility) {
        Integer value = visibility == null ? null : visibility.getValue();
        if (value != null) {
            // The Integer is passed straight to setVisibility, so it is expected to be one of
            // View.VISIBLE (0), INVISIBLE (4) or GONE (8).
            view.setVisibility(value);
        }
    }

    public static void bindText(TextView view, LiveData<String> text) {
        String value = text == null ? null : text.getValue();
        if (value != null) {
            view.setText(value);
        }
    }

    public static void bindTextColor(TextView view, LiveData<Integer> color) {
        Integer value = color == null ? null : color.getValue();
        if (value != null) {
            view.setTextColor(value);
        }
    }

    public static void bindAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        // Setting the same adapter again would make the RecyclerView drop and rebind all its rows,
        // so only a different adapter is set.
        if (view.getAdapter() != adapter) {
            view.setAdapter(adapter);
        }
    }

    /** The activity a view lives in, or null. */
    public static AppCompatActivity getActivity(View view) {
        Context context = view.getContext();
        // Themed contexts wrap the activity, so the loop unwraps base contexts until it meets an
        // activity; a chain that ends in a non-wrapper context, as an application's does, gives
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
