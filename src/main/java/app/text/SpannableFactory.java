/*
 * Turns any object into a SpannableString of its toString text; null input throws.
 */
package app.text;

import android.text.Spannable;
import android.text.SpannableString;

public class SpannableFactory implements Factory {
    public SpannableFactory()
    {}
    public Spannable toSpannable(Object s) {
        return new SpannableString(s.toString());
    }
}
