/*
 * Binds the main drawer screen to a FamilyViewModel given as variable 1. The title's typeface
 * follows the model's language, the recycler view gets the model's adapter, and menuImage's
 * visibility comes from a LiveData observed in local slot 0. setSettings sets bit 0x2 and a full
 * rebind sets 0x4, while a LiveData change comes back through onFieldChange and sets 0x1.
 * executeBindings takes and clears the bits, reads only the inputs those bits cover, then updates
 * the matching views; bits 0x8 and 0x10 are set only during that pass to pick a font.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrerio.www.R;

import common.binding.BindingAdapters;

public class MainDrawerBinding extends MainBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views in slots 7 to 16 have no binding tag and are found by id; slots 0 to 6 are found
        // through their tags.
        sViewsWithIds.put(R.id.mainUser, 7);
        sViewsWithIds.put(R.id.helpline, 8);
        sViewsWithIds.put(R.id.settings, 9);
        sViewsWithIds.put(R.id.about, 10);
        sViewsWithIds.put(R.id.logout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.menuTxt, 13);
        sViewsWithIds.put(R.id.ic_menu_drawer, 14);
        sViewsWithIds.put(R.id.nav_view, 15);
        sViewsWithIds.put(R.id.btnCreateProfile, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView6;

    public MainDrawerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: seven tagged views and ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private MainDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observer slot used for the menu visibility
        // LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.navigation.NavigationView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        this.drawerLayout.setTag(null);
        this.titleText.setTag(null);
        this.menuImage.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside masks 0x7 and 0x6, so it forces every read and view update on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is known here; other ids return false.
        if (1 == variableId) {
            setSettings((app.family.model.FamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable app.family.model.FamilyViewModel Settings) {
        // Bit 0x2 falls in masks 0x7 and 0x6, so a new model refreshes font, adapter and
        // visibility together.
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the visibility LiveData registered in executeBindings; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsMenuVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsMenuVisibility(androidx.lifecycle.LiveData<java.lang.Integer> SettingsMenuVisibility, int fieldId) {
        // A fieldId of 0 is a change to the LiveData's value. The 0x1 bit then re-reads only the
        // visibility, since the 0x6 sections stay skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes during this pass mark a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> settingsMenuVisibility = null;
        java.lang.Integer settingsMenuVisibilityGetValue = null;
        app.family.model.FamilyViewModel settings = mSettings;
        app.covid.adapter.PersonAdapter settingsAdapter = null;
        java.lang.String settingsLanguage = null;
        boolean stringBindingEquals = false;
        android.graphics.Typeface stringBindingEqualsRegularFontBoldFont = null;
        android.graphics.Typeface boldFont = null;
        android.graphics.Typeface regularFont = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Language and adapter are plain fields, so they are re-read only for a new model
                // or a full rebind, not on a LiveData change.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (settings != null) {
                        // read Settings.adapter
                        settingsAdapter = settings.adapter;
                        // read Settings.language
                        settingsLanguage = settings.language;
                    }


                    // read Settings.language.equals("ar")
                    stringBindingEquals = ((settingsLanguage) != null) ? (settingsLanguage).equals("ar") : false;
                    // Records which font branch applies so that only the needed font field is
                    // fetched: 0x10 for regularFont and 0x8 for boldFont. A null language counts
                    // as not "ar".
                    if((dirtyFlags & 0x6L) != 0) {
                        if(stringBindingEquals) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }


                    // read Settings.menuVisibility
                    settingsMenuVisibility = ((settings != null) ? settings.visibility : null);
                    // Re-registering slot 0 makes the binding observe the current model's LiveData
                    // and drop any earlier one; a null model registers nothing.
                    updateLiveDataRegistration(0, settingsMenuVisibility);

                    if (settingsMenuVisibility != null) {
                        // read Settings.menuVisibility.getValue()
                        settingsMenuVisibilityGetValue = settingsMenuVisibility.getValue();
                    }
            }

            // boldFont is fetched only when the non-"ar" branch was chosen.
            if ((dirtyFlags & 0x8L) != 0) {

                    if (settings != null) {
                        // read Settings.boldFont
                        boldFont = settings.boldFont;
                    }
            }

        // regularFont is fetched only when the "ar" branch was chosen.
        if ((dirtyFlags & 0x10L) != 0) {

                    if (settings != null) {
                        // read Settings.regularFont
                        regularFont = settings.regularFont;
                    }
            }

        // Example: language "ar" picks regularFont, while "en" or null picks boldFont. With a
        // null settings the result is null either way.
        if ((dirtyFlags & 0x6L) != 0) {
                // read Settings.language.equals("ar") ? Settings.regularFont : Settings.boldFont
                stringBindingEqualsRegularFontBoldFont = ((stringBindingEquals) ? (regularFont) : (boldFont));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                this.titleText.setTypeface(stringBindingEqualsRegularFontBoldFont);
                // This passes the model's adapter, which is null when the model is null.
                BindingAdapters.bindAdapter(this.recyclerView, settingsAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for a visibility change as well as for a new model, and hands over the
            // LiveData itself rather than its current value.
            BindingAdapters.bindVisibility(this.menuImage, settingsMenuVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
