/*
 * Language picker screen. Its English and Arabic buttons use LangButtonListener kinds 0 and 1 to
 * call setLanguage. setLanguage records the choice in the "PrefName" preferences, applies the
 * locale through LocaleHelper, then relaunches the app's launcher activity and finishes this one.
 * findCachedView stores each findViewById result in a HashMap keyed by id.
 */
package com.telrerio.www.ui.lang;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.ViewIds;

import com.telrerio.www.R;
import com.telrerio.www.Utils.LocaleHelper;
import com.telrerio.www.Utils.SharedData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LangActivity extends AppCompatActivity {
    public HashMap viewCache;

    /**
     * Static so the listener can call it with the activity it holds. A null activity throws a
     * NullPointerException.
     */
    public static final void setLanguage(LangActivity activity, String lang) {
        if (activity == null) {
            throw null;
        }
        Log.d("lang",lang);
        SharedPreferences.Editor editor = activity.getSharedPreferences("PrefName", MODE_PRIVATE).edit();
           editor.putBoolean("isLangExecuted",true);
        editor.putString("lang",lang);
        // apply updates the in-memory preferences at once and writes to disk later, so the
        // relaunched activity in the same process reads the new "lang".
        editor.apply();
        LocaleHelper.INSTANCE.setAppLocale(lang, activity);
        // Restart the app from its launcher activity so the new locale applies
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // If the launcher activity is already in the task, CLEAR_TOP removes the activities
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            // Finishing removes this screen so Back does not return to it after the relaunch.
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_lang);
        SharedData data = new SharedData(this);
        ((LinearLayout) this.findCachedView(ViewIds.en_btn)).setOnClickListener(new LangButtonListener(0, this));
        ((LinearLayout) this.findCachedView(ViewIds.ar_btn)).setOnClickListener(new LangButtonListener(1, this));
    }

    // Looks a view up by id once and keeps it for later calls
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed as the key. A null result is stored too, but because of this null
        // check, the next call for that id searches again.
        View v = (View) this.viewCache.get(id);
        if (v == null) {
            v = this.findViewById(id);
            this.viewCache.put(id, v);
        }

        return v;
    }
}
