/*
 * Stateless listener that only logs the selected spinner position, turned into JSON by Gson, so
 * position 3 logs "3". INSTANCE is the shared copy the fragment attaches.
 */
package com.telrerio.www.ui.about;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public final class SpinnerItemLogger implements OnSpinnerItemSelectedListener {
    public static final SpinnerItemLogger INSTANCE = new SpinnerItemLogger();

    @Override
    public final void onItemSelected(NiceSpinner parent, View view, int position, long id) {
        Log.d("niceSpinner", new Gson().toJson(position));
    }
}
