package unnamed;

import android.view.View;

import com.telrerio.www.ui.home.HomeFragment;

/**
 * owner must be a HomeFragment. Both branches differ only in the gender string.
 */
public final class HomeGenderClickListener implements View.OnClickListener {
    // 0 selects "male", 1 selects "female"
    public final int kind;
    public final Object owner;
    public HomeGenderClickListener(int kind, Object owner)
    {
        super();
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // The gender is stored on the view model first, and startTest then reads it back
                // from there. The value saved is always the one just set.
                HomeFragment.getAccountViewModel((HomeFragment) this.owner).gender = "male";
                HomeFragment.getAlertDialog((HomeFragment) this.owner).dismiss();
                ((HomeFragment) this.owner).startTest(HomeFragment.getAccountViewModel((HomeFragment) this.owner).gender);
                return;
            case 1:
                HomeFragment.getAccountViewModel((HomeFragment) this.owner).gender = "female";
                HomeFragment.getAlertDialog((HomeFragment) this.owner).dismiss();
                ((HomeFragment) this.owner).startTest(HomeFragment.getAccountViewModel((HomeFragment) this.owner).gender);
                return;
            default:
                // Any other kind throws NullPointerException on click.
                throw null;
        }
    }
}
