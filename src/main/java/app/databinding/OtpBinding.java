/*
 * Binds the SMS code screen to an OtpViewModel: executeBindings sets fonts by language, and a
 * click on the phone container checks the entered code and sends it for verification. setViewModel
 * and invalidateAll only set bits 0x1 and 0x2 in mDirtyFlags and request a rebind; executeBindings
 * takes and clears them under the lock. onClick reads this.viewModel, phoneNumber and otpEdt at
 * click time, writes the cleaned phone number into viewModel.mPhone, sets viewModel.otpError, and
 * stores the request's subscription on viewModel.disposable.
 */
package app.databinding;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ClickListenerImpl;
import app.otp.sms.OtpErrorConsumer;
import app.otp.sms.OtpLoadingAction;
import app.otp.sms.OtpLoadingConsumer;
import app.otp.sms.OtpViewModel;
import app.otp.sms.VerifyResponseConsumer;
import com.telrerio.www.R;
import com.telrerio.www.model.PersonOTP;
import covid.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OtpBinding extends BaseOtpBinding implements ClickListenerImpl.BindingClickListener{

    /**
     * Slot 9 (phoneNumber) becomes phoneNumber, slot 5 becomes phoneContainer and slot 4 becomes
     * otpEdt. These must match the constructor's casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 7);
        sViewsWithIds.put(R.id.orange_shape, 8);
        sViewsWithIds.put(R.id.phoneNumber, 9);
    }

    public final RelativeLayout mboundView0;

    public final TextView mboundView1;

    public final TextView mboundView2;

    public final TextView mboundView3;

    public final TextView mboundView6;
    public final View.OnClickListener verifyListener;

    public long mDirtyFlags = -1L;

    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds a 10-slot array; the ids put views in slots 7 to 9, and the casts in
        // the private constructor read those slot numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the bottom sheet, phone container, orange shape, code field
        // and phone field in that order, cast here from slots 7, 5, 8, 4 and 9.
        super(bindingComponent, root, 0,
                (LinearLayout)bindings[7], (LinearLayout)bindings[5], (LinearLayout)bindings[8], (EditText)bindings[4]
                , (EditText)bindings[9]);
        this.phoneContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.otpEdt.setTag(null);
        // Stores the binding on the root view so it can be reached from the view.
        root.setTag(R.id.dataBinding, this);
        // A single listener with id 1; onClick ignores the id, so every click on it runs the
        // verify path.
        verifyListener = new ClickListenerImpl(this,1);
        // Sets 0x2 so the first rebind attaches the listener and applies fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits, since 0x2 triggers every step of executeBindings.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(OtpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 9, which setVariable maps back to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 9) {
            setViewModel((OtpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock means a setViewModel during this pass leaves bits
            // for the next one.
            mDirtyFlags = 0;
        }
        OtpViewModel viewModel = this.viewModel;
        java.lang.String language = null;
        Typeface textFiledFont4 = null;
        Typeface modelItalicFont = null;
        Typeface textFiledFont = null;
        Typeface textFiledFont3 = null;
        Typeface modelMediumFont = null;
        boolean isArabic = false;
        Typeface modelBoldFont = null;
        Typeface textFiledFont2 = null;
        Typeface modelLightFont = null;
        Typeface modelRegularFont = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                language = viewModel.language;
    }
            if (language != null) {
                // A null view model or language leaves isArabic false and picks the non-Arabic
                // fonts, which stay null because nothing is read.
                isArabic = language.equals("ar");
            }
            // mark which fonts the language needs so only those are read
            if((dirtyFlags & 0x3L) != 0) {
                if (isArabic) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    // Example: "ar" sets 0x8, 0x20, 0x80 and 0x200, so bold is read under 0x20 and
                    // regular under mask 0x288. Any other value sets 0x4, 0x10, 0x40 and 0x100,
                    // which read light under mask 0x14, italic under 0x40 and medium under 0x100.
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    modelItalicFont = viewModel.italicFont;
                }
    }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    modelMediumFont = viewModel.mediumFont;
                }
    }
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    modelBoldFont = viewModel.boldFont;
                }
    }
        if ((dirtyFlags & 0x14L) != 0) {

                if (viewModel != null) {
                    modelLightFont = viewModel.lightFont;
                }
    }
        if ((dirtyFlags & 0x288L) != 0) {

                if (viewModel != null) {
                    modelRegularFont = viewModel.regularFont;
                }
    }

        if ((dirtyFlags & 0x3L) != 0) {
                // In Arabic, mboundView2 gets bold and the other text views get regular; otherwise
                // mboundView2 and mboundView3 get light, and mboundView1 and mboundView6 get
                // italic.
                if (isArabic) {
                    textFiledFont = modelRegularFont;
                    textFiledFont4 = modelBoldFont;
                    textFiledFont2 = modelRegularFont;
                    textFiledFont3 = modelRegularFont;
                }
                else {
                    textFiledFont = modelLightFont;
                    textFiledFont4 = modelLightFont;
                    textFiledFont2 = modelItalicFont;
                    textFiledFont3 = modelMediumFont;
                }
    }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh; the listener object never changes and reads the view
            // model when clicked.
            this.phoneContainer.setOnClickListener(verifyListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTypeface(textFiledFont2);
            this.mboundView2.setTypeface(textFiledFont4);
            this.mboundView3.setTypeface(textFiledFont);
            this.mboundView6.setTypeface(textFiledFont2);
            // otpEdt gets the medium font, or regular for Arabic. A null view model leaves
            // every font null.
            this.otpEdt.setTypeface(textFiledFont3);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Each null check exits quietly: with no view model, phone field, code field or text,
        // nothing happens and no error is shown.
        OtpViewModel viewModel = this.viewModel;
        boolean viewModelBoolean = (viewModel != null);
        if (viewModelBoolean) {

            boolean phoneNumberBoolean = (phoneNumber != null);
    if (phoneNumberBoolean) {

            Editable phoneNumberGetText = phoneNumber.getText();
            boolean phoneNumberGetTextBoolean = (phoneNumberGetText != null);
            if (phoneNumberGetTextBoolean) {

                boolean otpEdtBoolean = (otpEdt != null);
                if (otpEdtBoolean) {

                    Editable otpEdtGetText = otpEdt.getText();
                    boolean otpEdtGetTextBoolean = (otpEdtGetText != null);
                    if (otpEdtGetTextBoolean) {

                        java.lang.String phone = phoneNumber.getText().toString();
                        java.lang.String otp = otpEdt.getText().toString();
                        // a leading zero is dropped from the phone number
                        if (!phone.isEmpty() && phone.substring(0, 1).equals("0")) {
                            Log.d("zeroRemoved", phone.substring(1, phone.length()));
                            // Example: "0912" becomes "912"; only one zero is removed, so "00912"
                            // becomes "0912".
                            phone = phone.substring(1, phone.length());
                        }
                        // The cleaned number is stored before the code is checked, so it is kept
                        // even when the check fails.
                        viewModel.mPhone = phone;
                        // This empty check sets the same message as the length check below, which
                        // always runs and decides the outcome.
                        if (TextUtils.isEmpty(otp)) {
                            viewModel.otpError.setValue(R.string.kindlly_enter_verification);
                        } else {
                            viewModel.otpError.setValue(null);
                        }
                        boolean otpValid = false;
                        // Example: "123" sets the error and nothing is sent; "1234" clears the
                        // error and goes on.
                        if (otp.length() < 4) {
                            viewModel.otpError.setValue(R.string.kindlly_enter_verification);
                        } else {
                            viewModel.otpError.setValue(null);
                            otpValid = true;
                        }
                        if (otpValid) {
                            ApiService otpApi = viewModel.apiService;
                            // the number is sent with the 249 calling code in front
                            java.lang.String fullPhone = new StringBuilder().append("249").append(viewModel.mPhone).toString();
                            // Example: mPhone "912" is sent as "249912" together with the code.
                            // The call runs on the io scheduler and its results arrive on the
                            // Android main thread; the four helper objects each receive viewModel,
                            // for the subscribe, terminate, success and error events.
                            viewModel.disposable = otpApi.verify(new PersonOTP(fullPhone, otp))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(new OtpLoadingConsumer<>(viewModel)).doOnTerminate(new OtpLoadingAction(viewModel))
                                    .subscribe(new VerifyResponseConsumer(viewModel), new OtpErrorConsumer(viewModel));
                        }
                    }
                }
        }
    }
        }
    }

}
