/*
 * Click handler tied to an AccountActivity that closes its logoutDialog. With kind 1 it first
 * calls SharedData.reset and finishes the activity. Any kind other than 0 or 1 throws on click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.telrerio.www.Utils.SharedData;
import com.telrerio.www.ui.main.AccountActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDialogClickListener implements View.OnClickListener {
    // 0 only dismisses the dialog, 1 also resets the shared data and closes the activity
    public final int kind;
    /**
     * Cast to AccountActivity on every click, so any other type throws ClassCastException then,
     * not at construction.
     */
    public final Object owner;
    public AccountDialogClickListener(int kind, Object owner)
    {
        super();
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Dialog dialog1 = ((AccountActivity) this.owner).logoutDialog;
                // A null logoutDialog raises NullPointerException through Intrinsics instead of
                // dismissing.
                if (dialog1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                dialog1.dismiss();
                return;
            case 1:
                SharedData.reset();
                ((AccountActivity) this.owner).finish();
                Dialog dialog2 = ((AccountActivity) this.owner).logoutDialog;
                if (dialog2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                dialog2.dismiss();
                return;
            default:
                throw null;
        }
    }
}
