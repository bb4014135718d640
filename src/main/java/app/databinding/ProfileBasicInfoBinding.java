/*
 * Binds the basic-info form to a RegisterViewModel and checks its input on a button click.
 * setFormModel() marks bit 1 and asks for a rebind. executeBindings() then picks one set of
 * typefaces from the model's title and applies it to the header, captions and edit fields. The
 * click listener is attached only on a full rebind. It reads three edit texts, checks each value,
 * writes accepted values and error message ids into the model, and then sets validationResult. No
 * LiveData is observed, so nothing in the model causes a rebind on its own.
 */
package app.databinding;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrerio.www.R;

import app.binding.click.ClickListenerImpl;
import app.account.register.RegisterViewModel;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a RegisterViewModel to the basic-info form: fonts chosen by the model's title, and a
 * button that validates birth date, height and weight into the model. Dirty bits: 1 means the form
 * model was set, 2 a full rebind. Bits 4 to 0x20 are derived in executeBindings().
 */
public class ProfileBasicInfoBinding extends ProfileFormBaseBinding implements ClickListenerImpl.BindingClickListener {

    /**
     * Twelve slots are requested; these two ids give slots 10 and 11, and the constructor reads
     * every index from 0 to 11.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public final View.OnClickListener basicClickListener;
    // Bit flags of the bindings that still have to be applied.
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public final LinearLayout formLayout;

    public final TextView birthCaption;

    public final TextView heightCaption;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.btnBasic, 10);
        VIEW_ID_MAP.put(R.id.edtDate, 11);
    }

    public ProfileBasicInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_ID_MAP));
    }

    private ProfileBasicInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange() never reporting a change.
        super(bindingComponent, root, 0, (EditText) bindings[3], (View) bindings[10], (EditText) bindings[5], (LinearLayout) bindings[11], (EditText) bindings[6], (TextView) bindings[2], (EditText) bindings[4], (EditText) bindings[8]);

        this.birthDateEdt.setTag(null);
        this.heightEdt.setTag(null);
        this.weightEdt.setTag(null);
        this.headerText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formLayout = (LinearLayout) bindings[1];
        this.formLayout.setTag(null);

        this.birthCaption = (TextView) bindings[7];
        this.birthCaption.setTag(null);
        this.heightCaption = (TextView) bindings[9];
        this.heightCaption.setTag(null);

        this.weightCaptionEdt.setTag(null);
        this.heightCaptionEdt.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Id 1 is the only listener, and onClick ignores the id.
        this.basicClickListener = new ClickListenerImpl(this, 1);

        invalidateAll();
    }


    /**
     * The flag is ignored because only one listener exists. If formModel is null, or any of the
     * three texts is null, the click changes nothing, not even validationResult.
     */
    @Override
    public final void onClick(int flag, View view) {
        RegisterViewModel model = this.formModel;
        if (model != null) {


            String birthStr = null;
            String heightStr = null;
            String weightStr = null;

            if (this.birthDateEdt != null) {

                this.birthDateEdt.getText();
                if (this.birthDateEdt.getText() != null) {
                    birthStr = this.birthDateEdt.getText().toString();
                }
            }


            if (this.weightEdt != null) {

                this.weightEdt.getText();
                if (this.weightEdt.getText() != null) {
                    heightStr = this.weightEdt.getText().toString();
                }
            }
            if (this.weightCaptionEdt != null) {

                this.weightCaptionEdt.getText();
                if (this.weightCaptionEdt.getText() != null) {
                    weightStr = this.weightCaptionEdt.getText().toString();
                }
            }


            // valid can become true only through the birth-date check. A failed height or weight
            // check sets it back to false, so the result is true only when all three checks pass.
            boolean valid = false;

            if (birthStr != null) {
                if (heightStr != null) {
                    if (weightStr != null) {


                        String heightFirst;
                        String weightFirst;

                        // A birth date needs at least four characters and must not be exactly
                        // "0000". For example, "1990" passes, while "199" or "0000" sets the
                        // birth-date message.
                        if (!TextUtils.isEmpty(birthStr) && birthStr.length() >= 4 && (!birthStr.equals("0000"))) {
                            model.birthDate = "" + birthStr;
                            model.birthDateError.setValue(null);
                            valid = true;
                        } else {
                            model.birthDateError.setValue(R.string.kindlly_enter_birth_date);
                        }
                        heightFirst = heightStr;
                        weightFirst = weightStr;
                        // Each first character is taken when its string is non-empty. An empty
                        // one fails its check below anyway.
                        if (!heightStr.equals("")) {

                            heightFirst = heightStr.substring(0, 1);
                        }
                        if (!weightStr.equals("")) {

                            weightFirst = weightStr.substring(0, 1);

                        }

                        // The checks run left to right and stop at the first failure, so parseInt
                        // sees only text of two or more characters. For example, "175" passes, "9"
                        // fails on length, "300" fails the 250 limit and "075" fails on its
                        // leading zero.
                        if ((!TextUtils.isEmpty(heightStr)) && heightStr.length() >= 2 && !heightStr.equals("0") && !heightStr.equals("00") && !heightStr.equals("000") && Integer.parseInt(heightStr) <= 250 && !"0".equals(heightFirst)) {
                            model.address = heightStr;
                            model.heightError.setValue(null);
                        } else {
                            model.heightError.setValue(R.string.kindlly_fill_height_field);
                            valid = false;
                        }

                        // Same rules as the height check, with its own message: "72" passes and
                        // "07" fails.
                        if ((!TextUtils.isEmpty(weightStr)) && weightStr.length() >= 2 && !weightStr.equals("0") && !weightStr.equals("00") && !weightStr.equals("000") && Integer.parseInt(weightStr) <= 250 && !"0".equals(weightFirst)) {
                            model.weightError.setValue(null);
                            model.city = weightStr;
                        } else {
                            model.weightError.setValue(R.string.kindlly_fill_weight);
                            valid = false;
                        }
                        // Set once, after every error field has been updated for this click.
                        model.validationResult.setValue(valid);
                    }
                }
            }
        }
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        // The mask is read and cleared under the lock, so bits set during this pass wait for the
        // next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Typeface nonSelectedNameValue;
        Typeface selectedNameValue;
        boolean isSelected = ((dirtyFlags & 3L) != 0L);


        String value = null;
        RegisterViewModel model = this.formModel;

        // Bit 1 or 2 means the typefaces must be chosen again. A title of "ar" adds 8 and 0x20.
        // Anything else, including a null model or title, adds 4 and 0x10.
        if ((dirtyFlags & 3L) != 0) {
            if (model != null) value = model.title;

            isSelected = value != null ? value.equals("ar") : false;

            if ((dirtyFlags & 3L) != 0) {
                if (isSelected) dirtyFlags |= 8L | 0x20L;
                else dirtyFlags |= 4L | 0x10L;
            }
        }

        Typeface nonSelectedTypeface = null;
        if ((dirtyFlags & 4L) != 0) {
            if (model != null) nonSelectedTypeface = model.semiBoldTypeface;
        }

        Typeface selectedTypeface = null;
        if ((0x10L & dirtyFlags) != 0 && model != null) {
            selectedTypeface = model.mediumTypeface;
        }

        Typeface baseTypeface = null;
        if ((0x28L & dirtyFlags) != 0) {

            if (model != null) baseTypeface = model.regularTypeface;
        }

        // Example: title "en" gives bits 4 and 0x10, so headerText gets semiBoldTypeface and every
        // other view gets mediumTypeface. Title "ar" gives 8 and 0x20, and every view gets
        // regularTypeface. A null model leaves every view with a null typeface.
        if ((dirtyFlags & 3L) != 0) {
            selectedNameValue = isSelected ? baseTypeface : nonSelectedTypeface;
            nonSelectedNameValue = isSelected ? baseTypeface : selectedTypeface;
        } else {
            nonSelectedNameValue = null;
            selectedNameValue = null;
        }

        if ((dirtyFlags & 3L) != 0) {

            this.birthDateEdt.setTypeface(nonSelectedNameValue);
            this.heightEdt.setTypeface(nonSelectedNameValue);
            this.weightEdt.setTypeface(nonSelectedNameValue);
            this.headerText.setTypeface(selectedNameValue);
            this.birthCaption.setTypeface(nonSelectedNameValue);
            this.heightCaption.setTypeface(nonSelectedNameValue);

            this.weightCaptionEdt.setTypeface(nonSelectedNameValue);
            this.heightCaptionEdt.setTypeface(nonSelectedNameValue);

        }

        // The listener is attached only on a full rebind, not on a model change, because it reads
        // formModel when clicked.
        if ((2 & dirtyFlags) != 0) {
            this.basicButton.setOnClickListener(this.basicClickListener);
        }

    }


    /**
     * No fields are observed, so every slot returns false and no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only bit 2, which the typeface step also tests, so a full rebind reapplies both the
     * fonts and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Only id 9 is known; its object must be a RegisterViewModel or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 9) {
            setFormModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 1 reruns only the typeface step; notifyPropertyChanged(9) uses the same id as
     * setVariable().
     */
    @Override
    public void setFormModel(RegisterViewModel model) {
        this.formModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

}
