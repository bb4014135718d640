package com.telrerio.www.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telrerio.www.Utils.LocaleHelper;
import com.telrerio.www.Utils.SharedData;
import com.telrerio.www.ui.lang.LangActivity;
import com.telrerio.www.ui.main.AccountActivity;

/**
 * The launcher. A user who has not chosen a language yet ("isLangExecuted" unset or false) goes to
 * the language choice; everyone else goes to the main drawer screen. The saved language applies
 * first, so the next screen shows in it.
 */
public final class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SharedData(this);
        LocaleHelper.INSTANCE.setAppLocale(SharedData.getPref("lang", ""), this);
        boolean languageChosen = SharedData.getPref("isLangExecuted", false);
        Class<?> next = languageChosen ? AccountActivity.class : LangActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
