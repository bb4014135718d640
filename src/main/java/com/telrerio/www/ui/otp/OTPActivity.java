/*
 * Drives the one-time-code screen: it shows the phone number passed in the launching intent, binds
 * an OtpViewModel to the layout, and turns the view model's message, loading, error and verified
 * values into toasts, a progress dialog, a field error and a session save. Code delivery uses the
 * SMS Retriever user-consent flow started in onCreate, plus a broadcast receiver that onStart
 * registers and onStop unregisters, so those two calls must stay paired. When a consent result
 * arrives with request code 200, a four-digit code is taken from the SMS body and put into the
 * code field. Once verified, the session is stored in the "PrefName" preferences and an
 * OtpResultRunnable runs one second later.
 */
package com.telrerio.www.ui.otp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.BaseOtpBinding;
import app.otp.sms.OtpResultRunnable;
import app.otp.sms.OtpViewModel;
import app.otp.sms.SmsFailureListener;
import app.otp.sms.SmsReceiverListener;
import app.otp.sms.SmsSuccessListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telrerio.www.R;
import com.telrerio.www.Utils.LocaleHelper;
import com.telrerio.www.Utils.SharedData;
import com.telrerio.www.Utils.SmsBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OTPActivity extends AppCompatActivity {

    public SweetAlertDialog sweetAlertDialog;
    public BaseOtpBinding binding;
    public OtpViewModel viewModel;
    public SmsBroadcastReceiver smsReceiver;
    /**
     * onActivityResult compares against this value, and a result with any other request code is
     * ignored by this class.
     */
    public final int smsRequestCode = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        new SharedData(this);
        // This is the same preferences file that saveSessionAndOpenMain writes, and it is final so
        // the verified observer can pass it on.
        final SharedPreferences mPreferences = getSharedPreferences("PrefName", Context.MODE_PRIVATE);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            binding.phoneNumber.setText(extras.getString("user_phone"));
        }

        viewModel = new ViewModelProvider(this).get(OtpViewModel.class);

        viewModel.language = mPreferences.getString("lang", "");
        // The read uses an empty default, so lang is not null here and setAppLocale runs on every
        // create, with an empty string when no language was saved.
        String lang = mPreferences.getString("lang", "");
        if (lang != null) {
            LocaleHelper.INSTANCE.setAppLocale(lang, this);
        }
        viewModel.regularFont = Typeface.createFromAsset(getAssets(), "font/cocon.ttf");
        viewModel.boldFont = Typeface.createFromAsset(getAssets(), "font/coconlight.ttf");
        viewModel.mediumFont = Typeface.createFromAsset(getAssets(), "font/montserrat_regular.ttf");
        viewModel.lightFont = Typeface.createFromAsset(getAssets(), "font/montserrat_light.ttf");
        viewModel.italicFont = Typeface.createFromAsset(getAssets(), "font/montserrat_bold.ttf");

        viewModel.message.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // The LiveData is typed as Object, so the value is cast, and a null message shows
                // no toast.
                String message = (String) value;
                if (message != null) {
                    Toast.makeText(OTPActivity.this, message, Toast.LENGTH_LONG).show();
                }
            }
        });
        viewModel.loading.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // The value is unboxed. Each true builds and shows a new progress dialog that
                // replaces the field, and false dismisses whichever dialog the field holds at that
                // moment.
                boolean loading = (Boolean) value;
                if (loading) {
                    sweetAlertDialog = new SweetAlertDialog(OTPActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                    sweetAlertDialog.setTitleText(getString(R.string.loading_please_wait));
                    sweetAlertDialog.setContentText(getString(R.string.verifying));
                    sweetAlertDialog.show();
                } else {
                    sweetAlertDialog.dismiss();
                }
            }
        });
        viewModel.otpError.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // Any non-null value sets the same fixed string resource as the error, so the
                // value's content is never shown.
                if (value != null) {
                    binding.otpEdt.setError(getResources().getString(R.string.kindlly_enter_verification));
                }
            }
        });
        viewModel.verified.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                boolean verified = (Boolean) value;
                if (verified) {
                    // The preferences captured in onCreate are passed on, and
                    // saveSessionAndOpenMain reads its isExecuted flag from them.
                    saveSessionAndOpenMain(OTPActivity.this, mPreferences);
                }
            }
        });

        binding.setViewModel(viewModel);

        SmsRetrieverClient mClient = SmsRetriever.getClient(this);

        // A null sender number lets the consent prompt cover a message from any sender. Success
        // and failure go to shared singleton listeners.
        Task<Void> task = mClient.startSmsUserConsent(null);
        task.addOnSuccessListener(SmsSuccessListener.instance);
        task.addOnFailureListener(SmsFailureListener.instance);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == smsRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null) {
                    // Pull the 4-digit code out of the SMS text
                    Pattern pattern = Pattern.compile("\\b\\d{4}\\b");
                    // Word boundaries skip longer digit runs and keep only the first standalone
                    // four-digit group: for "Ref 98765 code 1234" the 98765 is rejected and 1234
                    // is written into the field.
                    Matcher matcher = pattern.matcher(message);
                    if (matcher.find()) {
                        binding.otpEdt.setText(matcher.group(0));
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh receiver is built on each start, and onStop unregisters it. Registering with
        // SmsRetriever.SEND_PERMISSION limits delivery to senders that hold that permission, and
        // the exported flag lets a broadcast from outside the app reach it.
        smsReceiver = new SmsBroadcastReceiver();
        smsReceiver.setSmsBroadcastReceiverListener(new SmsReceiverListener(this));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        ContextCompat.registerReceiver(this, smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(smsReceiver);
    }

    /**
     * Both preference handles refer to the "PrefName" file. The passed handle is only read for
     * isExecuted, and the activity's handle is edited. The first call stores the cookie, the user
     * id and the device's default language, then sets isExecuted, so later calls keep the first
     * stored values. Every call then posts an OtpResultRunnable after 1000 ms on a Handler tied to
     * the calling thread's looper.
     */
    public static final void saveSessionAndOpenMain(OTPActivity activity, SharedPreferences mPreferences) {
        SharedPreferences prefs = activity.getSharedPreferences("PrefName", Context.MODE_PRIVATE);
        if (!mPreferences.getBoolean("isExecuted", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("cookie", activity.viewModel.getCookie());
            editor.putString("user_Id", activity.viewModel.userId);
            editor.putBoolean("isExecuted", true);
            // This stores the default locale's language code, for example "en", under the same
            // "lang" key that onCreate reads.
            editor.putString(
                    "lang",
                    Locale.getDefault().getLanguage()
            );
            editor.apply();
        }
        new Handler().postDelayed(new OtpResultRunnable(activity), 1000);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
