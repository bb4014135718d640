/*
 * A click listener that closes the profile fragment's dialog without doing anything else.
 */
package app.profile.history;

import android.view.View;

import com.telrerio.www.ui.profile.ProfileFragment;

public final class DismissDialogListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View v) {
        fragment.dialog.dismiss();
    }

    public DismissDialogListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
