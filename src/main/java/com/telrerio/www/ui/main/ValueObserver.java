package com.telrerio.www.ui.main;

import android.view.View;

import androidx.lifecycle.Observer;

import com.telrerio.www.R;

/**
 * Observer dispatched by the which code: 0 swaps the menu and back icons by shortTest, 1 shows
 * the logout row on login. The value must be a non-null Boolean, or unboxing throws
 * NullPointerException.
 */
public final class ValueObserver<T> implements Observer<T> {
    public final Object activity;
    public final int which;

    public ValueObserver(int which, Object activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onChanged(T value) {
        switch (which) {
            case 0:
                // True picks the blue icons, false the orange ones.
                if ((Boolean) value) {
                    AccountActivity.getBinding((AccountActivity) activity).icMenuDrawer.setImageResource(R.drawable.ic_menu_blue);
                    AccountActivity.getBinding((AccountActivity) activity).menuImage.setImageResource(R.drawable.ic_back_blue);
                } else {
                    AccountActivity.getBinding((AccountActivity) activity).icMenuDrawer.setImageResource(R.drawable.ic_menu_orange);
                    AccountActivity.getBinding((AccountActivity) activity).menuImage.setImageResource(R.drawable.ic_back_orange);
                }
                return;
            case 1:
                // False leaves the row's visibility unchanged.
                if ((Boolean) value) {
                    View logout = AccountActivity.getBinding((AccountActivity) activity).logout;
                    logout.setVisibility(View.VISIBLE);
                }

                return;
            default:
                // Any other code throws NullPointerException.
                throw null;
        }
    }
}
