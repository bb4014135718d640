/*
 * Click listener whose kind picks the code passed to LangActivity.setLanguage: 0 gives "en", 1
 * gives "ar", and any other kind throws a NullPointerException on click.
 */
package com.telrerio.www.ui.lang;

import android.view.View;

public final class LangButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LangActivity.setLanguage((LangActivity) this.owner, "en");
                return;
            }
            case 1: {
                LangActivity.setLanguage((LangActivity) this.owner, "ar");
                return;
            }
            default:
                throw null;
        }
    }

    /**
     * The owner must be a LangActivity, since both branches cast it.
     */
    public LangButtonListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
