/*
 * ActionClickListener handles the clicks of AccountActivity's drawer and toolbar. An integer code
 * chosen at construction picks the action: 0 goes home, 1 to 3 open sections, 4 shows the logout
 * dialog, 5 opens the main user's profile, 6 opens the drawer and 7 starts registration. The
 * activity is kept as an Object and cast to AccountActivity in every branch, so any other object
 * throws ClassCastException on click. A code outside 0 to 7 reaches default, where throw null
 * raises NullPointerException.
 */
package com.telrerio.www.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.ViewIds;
import app.databinding.LogoutDialogBinding;
import app.family.model.FamilyViewModel;

import com.telrerio.www.R;
import com.telrerio.www.ui.regaccount.RegAccountActivity;

import kotlin.text.StringsKt;

import unnamed.AccountDialogClickListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Cast to AccountActivity in every branch of onClick.
     */
    public final Object activity;

    /**
     * Fixed when the listener is built; it picks the branch that onClick runs.
     */
    public final int action;

    public ActionClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AccountActivity.getNavController((AccountActivity) activity).navigate(R.id.homeFragment, null, null);
                return;
            case 1:
                AccountActivity.navigateToSection((AccountActivity) activity, 1);
                return;
            case 2:
                AccountActivity.navigateToSection((AccountActivity) activity, 2);
                return;
            case 3:
                AccountActivity.navigateToSection((AccountActivity) activity, 3);
                return;
            case 4: {
                AccountActivity account = (AccountActivity) activity;
                // Inflated with no parent and not attached, so the view's root is set later by
                // setContentView on the dialog.
                LogoutDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(account), R.layout.dialog_logout, null, false);
                // The back button uses code 0 and the okay button uses code 1.
                dialogBinding.backBtn.setOnClickListener(new AccountDialogClickListener(0, account));
                dialogBinding.bottomOkay.setOnClickListener(new AccountDialogClickListener(1, account));
                // A new Dialog is made on every click and replaces the one stored before.
                account.logoutDialog = new Dialog(account);
                // No title, so only the inflated layout is shown.
                account.logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Dialog dialog = account.logoutDialog;
                dialog.setContentView(dialogBinding.getRoot());
                Resources r = account.getResources();
                DisplayMetrics displayMetrics = r.getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                Window dialogWindow = account.logoutDialog.getWindow();
                // Integer division sizes the window: on a 1080 by 1920 screen it becomes 8640 / 9
                // = 960 wide and 11520 / 7 = 1645 high.
                dialogWindow.setLayout(width * 8 / 9, height * 6 / 7);
                dialogWindow = account.logoutDialog.getWindow();
                // A transparent window, so only the layout's own background is visible.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                account.logoutDialog.show();
                return;
            }
            case 5: {
                AccountActivity account = (AccountActivity) activity;
                FamilyViewModel viewModel = AccountActivity.getViewModel(account);
                SharedPreferences preferences = account.preferences;
                // "" is returned when no user id is stored, so the null check below only fires if
                // the preferences hold a null.
                String userId = preferences.getString("user_Id", "");
                if (userId == null) {
                    throw new NullPointerException();
                }
                // selectedPerson gets the stored user id, or "" when none is saved.
                viewModel.selectedPerson = userId;
                View mainUser = AccountActivity.getBinding(account).mainUser;
                TextView mainUserText = (TextView) mainUser.findViewById(ViewIds.txt);
                // Takes the name from the row's current text, which the mainUser observer in
                // AccountActivity set to the person's first name.
                AccountActivity.getViewModel(account).sectionName = mainUserText.getText().toString();
                account.closeDrawer();
                // The drawer closes first, then the profile screen opens.
                AccountActivity.getNavController(account).navigate(R.id.profileFragment, null, null);
                return;
            }
            case 6:
                ((DrawerLayout) ((AccountActivity) this.activity).findCachedView(ViewIds.drawer_layout)).openDrawer(GravityCompat.START);
                return;
            case 7: {
                // Uses the same "PrefName" preferences that AccountActivity assigned in onCreate.
                SharedPreferences preferences = ((AccountActivity) this.activity).preferences;
                // Registration opens only when StringsKt.equals returns false for the cookie against "". The
                // drawer closes either way.
                if (!StringsKt.equals(preferences.getString("cookie", ""), "", false)) {
                    Intent intent = new Intent((AccountActivity) this.activity, RegAccountActivity.class);
                    // The extra "which_act" is "from_main", so RegAccountActivity can tell this
                    // entry point apart.
                    intent.putExtra("which_act", "from_main");
                    ((AccountActivity) this.activity).startActivity(intent);
                }

                ((AccountActivity) this.activity).closeDrawer();
                return;
            }
            default:
                // throw null raises NullPointerException for any code without a branch.
                throw null;
        }
    }
}
