// Stand-in for the NiceSpinner library (org.angmarch.views), which no registry here serves:
// the callback NiceSpinner calls when the user picks an item. Written from the app's caller
// (SpinnerItemLogger).
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
