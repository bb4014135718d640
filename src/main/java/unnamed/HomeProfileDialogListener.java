/*
 * Click handler for a HomeFragment's dialog that chooses whose test to start. Kind 0 clears
 * hasMore, starts the test with the id stored under user_Id in the fragment's preferences, sets
 * busy and dismisses the fragment's alert dialog. Kind 1 dismisses that dialog and sets hasMore.
 * With no family members it then clears busy and starts the test with an empty id. Otherwise it
 * marks the picker open on the fragment's accountViewModel, builds a list dialog over that model's
 * adapter, and stores it as the fragment's alertDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileListBindingBase;
import app.family.model.FamilyViewModel;
import app.home.ui.DismissClickListener;

import com.telrerio.www.R;
import com.telrerio.www.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeProfileDialogListener implements View.OnClickListener {
    // 0 uses the stored user id, 1 opens the profile list dialog when there are family members
    public final int kind;
    /**
     * Cast to HomeFragment on each use. The fragment's fields read here must be initialized before
     * a click, or Kotlin's uninitialized-property exception is thrown naming the field.
     */
    public final Object owner;
    public HomeProfileDialogListener(int kind, Object owner)
    {
        super();
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                HomeFragment.getAccountViewModel((HomeFragment) this.owner).hasMore = false;
                SharedPreferences preferences = ((HomeFragment) this.owner).preferences;
                if (preferences == null) {
                    // Thrown when the fragment's preferences were never set. No test is started
                    // then and the dialog stays open.
                    Intrinsics.throwUninitializedPropertyAccessException("mPreferences");
                    throw null;
                } else {
                    // A missing key yields the empty string, which is still passed to startTest.
                    String userId = preferences.getString("user_Id", "");
                    // If getString returns null, startTest is skipped, but busy is still set and
                    // the dialog still dismissed.
                    if (userId != null) {
                        Intrinsics.checkExpressionValueIsNotNull(userId, "it1");
                        ((HomeFragment) this.owner).startTest(userId);
                    }

                    // busy is set only after startTest has been called.
                    HomeFragment.getAccountViewModel((HomeFragment) this.owner).busy = true;
                    HomeFragment.getAlertDialog((HomeFragment) this.owner).dismiss();
                }
                return;
            case 1:
                // The old dialog is dismissed before any new one is built, whichever branch
                // follows.
                HomeFragment.getAlertDialog((HomeFragment) this.owner).dismiss();
                HomeFragment.getAccountViewModel((HomeFragment) this.owner).hasMore = true;

                // An empty family list goes to the else branch at the end; a size of one or more
                // opens the picker.
                if (HomeFragment.getAccountViewModel((HomeFragment) this.owner).familyMembers.size() > 0) {
                    FamilyViewModel accountViewModel = ((HomeFragment) this.owner).accountViewModel;

                    if (accountViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
                        throw null;
                    }
                    // Set true before the dialog exists; only the dismiss listener below sets it
                    // back to false.
                    accountViewModel.dialogOpen.setValue(true);
                    // Inflated with no parent and attachToRoot false, since its root view becomes
                    // the dialog's content below.
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(((HomeFragment) this.owner).requireContext()), R.layout.dialog_profile, null, false);
                    Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026 null,\n            false)");
                    // The cast assumes the dialog_profile layout's binding is a
                    // ProfileListBindingBase; any other binding throws ClassCastException.
                    ProfileListBindingBase listBinding = (ProfileListBindingBase) binding;

                    RecyclerView profileRv = listBinding.profileRv;
                    Intrinsics.checkExpressionValueIsNotNull(profileRv, "binding.profileRv");

                    profileRv.setLayoutManager(new LinearLayoutManager(((HomeFragment) this.owner).getContext()));

                    RecyclerView profileRv2 = listBinding.profileRv;
                    Intrinsics.checkExpressionValueIsNotNull(profileRv2, "binding.profileRv");
                    // Reread from the field and checked again; the adapter put on the list is this
                    // model's.
                    accountViewModel = ((HomeFragment) this.owner).accountViewModel;
                    if (accountViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
                        throw null;
                    }
                    profileRv2.setAdapter(accountViewModel.adapter);
                    // homeViewModel is only checked for initialization here and is otherwise
                    // unused in this method.
                    if (((HomeFragment) this.owner).accountViewModel != null) {
                        if (((HomeFragment) this.owner).homeViewModel != null) {
                            listBinding.closeButton.setOnClickListener(new DismissClickListener(((HomeFragment) this.owner)));
                            final Resources resources = ((HomeFragment) this.owner).getResources();
                            Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                            final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                            // Screen size in pixels from the fragment's resources, used to size
                            // the dialog window.
                            final int width = displayMetrics.widthPixels;
                            final int height = displayMetrics.heightPixels;
                            final Dialog dialog = new Dialog(((HomeFragment) this.owner).requireContext());

                            // No title. It must be requested before
                            // setContentView, or Android throws at runtime.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(listBinding.getRoot());

                            Window window1 = dialog.getWindow();
                            if (window1 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                // Integer math multiplies first, then truncates. A 1080 by 1920
                                // screen gives 1080*8/9 = 960 wide and 1920*6/7 = 13440/7 = 1645
                                // high.
                                window1.setLayout(width * 8 / 9, height * 6 / 7);
                                Window window2 = dialog.getWindow();
                                if (window2 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                } else {
                                    // A transparent window, so only the inflated
                                    // layout's own background is drawn.
                                    window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    // However the picker closes, the choice of a member ends: a
                                    // drawer tap on a member opens its profile again.
                                    final FamilyViewModel pickerModel = accountViewModel;
                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface closed) {
                                            pickerModel.dialogOpen.setValue(false);
                                        }
                                    });
                                    // Shown first, then stored in the fragment's alertDialog
                                    // field, replacing what that field held.
                                    dialog.show();
                                    ((HomeFragment) this.owner).alertDialog =  dialog;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
                        throw null;
                    }
                } else {
                    // Unlike kind 0, this branch clears busy before starting the test, and passes
                    // the empty string as the id.
                    HomeFragment.getAccountViewModel((HomeFragment) this.owner).busy = false;
                    ((HomeFragment) this.owner).startTest("");
                }
                return;
            default:
                // Any kind other than 0 or 1 throws NullPointerException on click.
                throw null;
        }
    }
}
