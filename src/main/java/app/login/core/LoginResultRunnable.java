/*
 * Returns the login result to the activity that started LoginActivity. It puts LoginViewModel's
 * user id and cookie into an intent under ExamFragment's extra keys, sets ExamFragment's result
 * code and finishes. The keys and code are instance fields, so fresh ExamFragment objects are made
 * just to read them.
 */
package app.login.core;

import android.content.Intent;

import com.telrerio.www.ui.exam.ExamFragment;
import com.telrerio.www.ui.login.LoginActivity;

public final class LoginResultRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginResultRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        intent.putExtra(new ExamFragment().userIdExtraKey, LoginActivity.getViewModel(this.activity).userId);
        intent.putExtra(new ExamFragment().cookieExtraKey, LoginActivity.getViewModel(this.activity).cookie);
        this.activity.setResult(new ExamFragment().resultCode, intent);
        this.activity.finish();
    }
}
