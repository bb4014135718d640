/*
 * One View.OnClickListener type serves every tappable item on the about screen. The int action
 * given at construction picks what a tap starts. Actions 0 and 1 call the fragment's static
 * helpers, 2 and 3 open social profiles, and 4 and 5 open the phone dialer. AboutFragment builds
 * one handler per view and passes itself as target. Each branch casts target to AboutFragment, so
 * the pairing must hold for every handler.
 */
package com.telrerio.www.ui.about;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

public final class AboutClickHandler implements View.OnClickListener {


    /**
     * Fixed for the handler's life. Only 0 to 5 have a branch, and any other value makes every tap
     * on that view throw.
     */
    public final int action;
    /**
     * A target that is not an AboutFragment fails with ClassCastException only when the view is
     * tapped, not at construction.
     */
    public final Object target;


    public AboutClickHandler(int action, Object target) {

        this.action = action;
        this.target = target;

    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                AboutFragment.openWhatsApp((AboutFragment) this.target);
                break;
            case 1:
                AboutFragment.openInstagram((AboutFragment) this.target);
                break;
            case 2: {
                // Plain ACTION_VIEW with a web URL, so whichever installed app claims the link
                // opens it.
                String facebookUrl = "https://www.facebook.com/SampleProfile/";
                Uri uri = Uri.parse(facebookUrl);
                Intent facebook = new Intent(Intent.ACTION_VIEW, uri);
                ((AboutFragment) this.target).startActivity(facebook);
                break;
            }
            case 3:
                // Opens the Twitter app when it is installed and enabled, else the web page
                try {
                    AboutFragment aboutFragment = ((AboutFragment) this.target);
                    // The app-specific scheme is used only on the branch where the package exists
                    // and is enabled.
                    Uri uri = Uri.parse("twitter://user?user_id=1000000000000000001");
                    Context context = aboutFragment.getContext();
                    PackageManager packageManager = null;
                    if (context != null) {
                        packageManager = context.getPackageManager();
                    }
                    Boolean enabled = null;
                    // getPackageInfo throws NameNotFoundException when the package is absent, and
                    // the catch below turns that into the web fallback.
                    PackageInfo packageInfo = packageManager == null ? null : packageManager.getPackageInfo("com.twitter.android", 0);
                    ApplicationInfo applicationInfo;
                    if (packageInfo != null && (applicationInfo = packageInfo.applicationInfo) != null) {
                        enabled = applicationInfo.enabled;
                    }
                    // Throwing null raises a NullPointerException, which the catch also handles.
                    // So a null context, missing package info or missing ApplicationInfo all lead
                    // to the web page.
                    if (enabled==null){
                        throw null;
                    }
                    else if (enabled) {
                        // Here a null context starts nothing, unlike the web branches, which go
                        // through the fragment's own startActivity.
                        Context targetContext = ((AboutFragment) this.target).getContext();
                        if (targetContext != null) {
                            targetContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        }
                    } else {
                        ((AboutFragment) this.target).startActivity((new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://twitter.com/SampleProfile"))));

                    }
                } catch (Exception e) {
                    ((AboutFragment) this.target).startActivity((new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://twitter.com/SampleProfile"))));
                }
                break;
            case 4:
                // ACTION_DIAL only pre-fills the dialer and places no call, so no call permission
                // is involved.
                Intent cIntent = new Intent(Intent.ACTION_DIAL);
                cIntent.setData(Uri.parse("tel:221"));
                ((AboutFragment) this.target).startActivity(cIntent);
                break;
            case 5:
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:9090"));
                ((AboutFragment) this.target).startActivity(dialIntent);
                break;
            default:
                // Throwing null raises a NullPointerException for any unknown action.
                throw null;

        }
    }

}
