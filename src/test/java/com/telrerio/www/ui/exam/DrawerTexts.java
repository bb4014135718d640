/*
 * Flattens a view tree into text, depth first: a TextView yields its text plus a newline, a
 * ViewGroup yields its children's texts in child order, and any other view yields an empty string.
 */
package com.telrerio.www.ui.exam;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The texts a view shows, one a line. */
final class DrawerTexts {
    private DrawerTexts() {
    }

    static String of(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(of(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
