/*
 * Click handler that dismisses the alert dialog a HomeFragment holds, read through HomeFragment's
 * static getAlertDialog accessor.
 */
package app.home.ui;

import android.view.View;

import com.telrerio.www.ui.home.HomeFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public DismissClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment.getAlertDialog(this.fragment).dismiss();
    }
}
