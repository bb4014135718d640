package com.telrerio.www.ui.about;

import android.util.Log;
import android.view.View;

import c.c.c.j_2;

import org.angmarch.views.NiceSpinner;

import app.text.g;

/**
 * Stateless, so the single INSTANCE serves every spinner. It only logs the chosen position.
 */
public final class SpinnerItemLogger implements g {
    public static final SpinnerItemLogger INSTANCE = new SpinnerItemLogger();

    @Override
    public final void a(NiceSpinner parent, View view, int position, long id) {
        Log.d("niceSpinner", new j_2().e(position));
    }
}
