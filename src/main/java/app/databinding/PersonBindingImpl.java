/*
 * Shows a person's first name in nameText and picks its font from the settings' language. Each
 * setter stores its value, marks a dirty bit and requests a rebind. executeBindings then takes and
 * clears all bits under the lock and updates only what changed. invalidateAll sets a full-refresh
 * bit that redoes both the name and the font.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.family.model.FamilyViewModel;

import com.telrerio.www.R;
import com.telrerio.www.model.Person;

public class PersonBindingImpl extends PersonBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 is person, 2 is settings and 16 is a full refresh; executeBindings adds 32 or 64 to
     * pick the bold or the regular font. The value -1 lasts only until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        // Slot 0 is the root and slot 1, nameText, has no id entry; only slots 2 to 5 are found by
        // id.
        viewsWithIds.put(R.id.PersonCont, 2);
        viewsWithIds.put(R.id.imageView, 3);
        viewsWithIds.put(R.id.orange_shape, 4);
        viewsWithIds.put(R.id.LnBorder, 5);
    }

    public PersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private PersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (RelativeLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // A bit that a setter marks while this pass runs is kept for the next pass instead of
            // being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Person person = this.person;
        FamilyViewModel familyViewModel = this.settings;
        // 17 is person (1) or full refresh (16); a null person passes null as the text.
        String firstName = (dirty & 17) != 0 && person != null ? person.getFirst_name() : null;
        // 18 is settings (2) or full refresh (16). Example: language "ar" adds bit 64, while "en",
        // a null language or a null settings adds bit 32.
        long settingsDirty = dirty & 18;
        boolean arabic;
        if (settingsDirty != 0) {
            String language;
            if (familyViewModel != null) {
                language = familyViewModel.language;
            } else {
                language = null;
            }
            if (language != null) {
                arabic = language.equals("ar");
            } else {
                arabic = false;
            }
            if (settingsDirty != 0) {
                if (arabic) {
                    dirty |= 64;
                } else {
                    dirty |= 32;
                }
            }
        } else {
            arabic = false;
        }
        // Arabic text uses the regular font, any other language the bold one.
        Typeface typeface = (dirty & 64) != 0 && familyViewModel != null ? familyViewModel.regularFont : null;
        Typeface boldTypeface = (dirty & 32) != 0 && familyViewModel != null ? familyViewModel.boldFont : null;
        // Trace for "en": bit 64 is unset, so typeface starts null, boldTypeface is boldFont, and
        // the non-Arabic branch copies it over. For "ar", typeface already holds regularFont and
        // is kept.
        long typefaceDirty = 18 & dirty;
        if (typefaceDirty != 0) {
            if (!arabic) {
                typeface = boldTypeface;
            }
        } else {
            typeface = null;
        }
        if ((dirty & 17) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, firstName);
        }
        if (typefaceDirty != 0) {
            this.nameText.setTypeface(typeface);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so there are no observed fields to react to.
        return false;
    }

    @Override
    public void setSettings(FamilyViewModel familyViewModel) {
        this.settings = familyViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass recompute and reapply the font.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPerson(Person person) {
        this.person = person;
        synchronized (this) {
            // Bit 1 makes the next pass reset the name text.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /** Ids as in the setters: 7 person, 5 settings. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setPerson((Person) variable);
        } else if (5 == variableId) {
            setSettings((FamilyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
