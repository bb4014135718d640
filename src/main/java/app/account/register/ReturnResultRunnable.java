/*
 * Finishes a RegAccountActivity and hands the registered user id and session cookie back as the
 * activity result. It reads both values from the activity's RegisterViewModel, and takes the extra
 * keys and result code from fresh ExamFragment instances.
 */
package app.account.register;

import android.content.Intent;

import com.telrerio.www.ui.exam.ExamFragment;
import com.telrerio.www.ui.regaccount.RegAccountActivity;

public final class ReturnResultRunnable implements Runnable {
    public final RegAccountActivity activity;

    @Override
    public final void run() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(new ExamFragment().userIdExtraKey, RegAccountActivity.getRegViewModel(activity).userId);
        String cookieKey = new ExamFragment().cookieExtraKey;
        String cookie = RegAccountActivity.getRegViewModel(activity).cookie;
        returnIntent.putExtra(cookieKey, cookie);
        // setResult must come before finish, or the caller would not receive the values.
        activity.setResult(new ExamFragment().resultCode, returnIntent);
        activity.finish();
    }

    public ReturnResultRunnable(RegAccountActivity activity) {
        this.activity = activity;
    }
}
