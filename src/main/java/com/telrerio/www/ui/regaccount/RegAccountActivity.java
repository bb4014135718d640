/*
 * Runs a three-page registration flow. onCreate reads the saved language and applies it to the
 * default locale and the resources. It copies the phone, country and cookie into the shared
 * RegisterViewModel, then fills the pager with three fragments. The view model drives forward
 * navigation: each value posted to step goes through showStep to the pager and the progress bar,
 * while back presses step down locally. Four boolean LiveData fields are handed to
 * RegAccountObserver, which reaches back into this activity for its dialog, its view model and
 * saveSessionAndProceed.
 */
package com.telrerio.www.ui.regaccount;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ViewIds;
import app.ui.basicinfo.BasicInfoFragment;
import app.info.GeneralInfoFragment;
import app.base.viewmodel.MapFragment;
import app.account.register.EmptyPageChangeListener;
import app.account.register.RegisterViewModel;
import app.account.register.ReturnResultRunnable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.telrerio.www.R;
import com.telrerio.www.Utils.CustomViewPager;
import com.telrerio.www.Utils.SharedData;
import com.kofigyan.stateprogressbar.StateProgressBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Three-step registration screen. A non-swipeable pager holds three fragments, the view model's
 * step picks the page, and the progress bar mirrors it.
 */
public final class RegAccountActivity extends AppCompatActivity {
  /**
   * Set by RegAccountObserver when updateState turns true, and dismissed there when it turns
   * false; it stays null until the first true value.
   */
  public SweetAlertDialog sweetAlertDialog;
  /**
   * Index of the visible page, 0 to 2. It is set from step and decremented by back.
   */
  public int currentStep;
  /**
   * Three empty labels, one per progress state, given to the progress bar in onCreate.
   */
  public String[] stateDescriptions = {"", "", ""};

  public RegisterViewModel regViewModel;
  /**
   * Created on first use in getViewById; maps boxed view ids to the views found for them.
   */
  public HashMap viewCache;

  // Stores the session data once, then hands over to the result runnable after a short delay.
  public static final void saveSessionAndProceed(RegAccountActivity activity) {
    Log.d("regViewModel.userId", activity.regViewModel.userId);

    String PREFS_NAME = "PrefName";
    SharedPreferences settings = activity.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    // The isExecuted flag makes the write happen once for this preferences file: after the first
    // call, later successes keep the first cookie, user id and language.
    boolean isExecuted = settings.getBoolean("isExecuted", false);
    if (!isExecuted) {
      SharedPreferences.Editor editor = settings.edit();
      editor.putString("cookie", activity.regViewModel.cookie);
      editor.putString("user_Id", activity.regViewModel.userId);
      editor.putBoolean("isExecuted", true);
      Locale locale = Locale.getDefault();
      Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
      // Saves the current default language under the same lang key that onCreate reads at startup.
      editor.putString("lang", locale.getLanguage());
      editor.apply();
    }

    // new Handler() binds to the calling thread's looper, so this must run on a looper thread such
    // as the main thread, where the observers fire; the one-second delay applies whether or not
    // the write happened.
    new Handler().postDelayed(new ReturnResultRunnable(activity), 1000L);
  }

  @Override
  public void onBackPressed() {
    // Back walks the pages down one at a time, for example 2 to 1 to 0, and only at 0 does the
    // activity close; the view model's step is not changed here.
    if (currentStep != 0) {
      currentStep -= 1;
      showStep(currentStep);
    } else {
      super.onBackPressed();
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reg_account);
    // ViewModelProvider(this) keeps the same instance across configuration changes of this
    // activity.
    this.regViewModel = (new ViewModelProvider(this)).get(RegisterViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(regViewModel, "ViewModelProvider(this).…untViewModel::class.java)");
    String PREFS_NAME = "PrefName";
    SharedPreferences settings = this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    // Defaults to an empty string when saveSessionAndProceed has not stored a language yet.
    regViewModel.lang = settings.getString("lang", "");
    regViewModel.title = regViewModel.lang;
    regViewModel.regularTypeface = Typeface.createFromAsset(getAssets(), "font/cocon.ttf");
    Typeface.createFromAsset(getAssets(), "font/coconlight.ttf");
    regViewModel.mediumTypeface = Typeface.createFromAsset(getAssets(), "font/montserrat_regular.ttf");
    Typeface.createFromAsset(getAssets(), "font/montserrat_light.ttf");
    regViewModel.semiBoldTypeface = Typeface.createFromAsset(getAssets(), "font/montserrat_bold.ttf");

    String lang = regViewModel.lang;
    if (lang == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    Locale locale = new Locale(lang);
    Resources res = this.getResources();
    Intrinsics.checkExpressionValueIsNotNull(res, "resources");
    Configuration conf = res.getConfiguration();
    Configuration newConfig = new Configuration(conf);
    // This makes the locale the process-wide default, which saveSessionAndProceed later reads
    // back.
    Locale.setDefault(locale);
    // setLocale exists from API 17; on older versions newConfig keeps its old locale, although the
    // default is still changed.
    if (Build.VERSION.SDK_INT >= 17) {
      newConfig.setLocale(locale);
    }

    Resources appResources = this.getResources();
    Resources displayResources = this.getResources();
    Intrinsics.checkExpressionValueIsNotNull(displayResources, "resources");
    DisplayMetrics displayMetrics = displayResources.getDisplayMetrics();
    // Applies the new locale to this activity's resources, so that later getString calls, such as
    // the dialog texts, use it.
    appResources.updateConfiguration(newConfig, displayMetrics);
    // The compare is case-sensitive: only exactly "en" gets the Montserrat face, and every other
    // value, empty included, gets the Cocon face.
    if (StringsKt.equals(settings.getString("lang", ""), "en", false)) {
      TextView completeProfileTxt = (TextView)this.getViewById(ViewIds.completeProfileTxt);
      Intrinsics.checkExpressionValueIsNotNull(completeProfileTxt, "completeProfileTxt");
      completeProfileTxt.setTypeface(regViewModel.mediumTypeface);
    } else {
      TextView completeProfileTxt = (TextView)this.getViewById(ViewIds.completeProfileTxt);
      Intrinsics.checkExpressionValueIsNotNull(completeProfileTxt, "completeProfileTxt");
      completeProfileTxt.setTypeface(regViewModel.regularTypeface);
    }

    Intent intent = this.getIntent();
    Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
    Bundle bundle = intent.getExtras();
    // When extras exist, which_act is required, and a missing value throws a NullPointerException.
    if (bundle != null) {
      String source = bundle.getString("which_act");
      if (source == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      this.regViewModel.source = source;
      Log.d("regViewModel.which_actv", regViewModel.source);
      // When a phone is passed, countryCode and countryName must come with it, or the missing one
      // throws.
      if (bundle.getString("user_phone") != null) {
        String userPhone = bundle.getString("user_phone");
        if (userPhone == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        this.regViewModel.userPhone = userPhone;

        String countryCode = bundle.getString("countryCode");
        if (countryCode == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        regViewModel.countryCode = countryCode;

        String countryName = bundle.getString("countryName");
        if (countryName == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        regViewModel.nationality = countryName;
      }

      // The cookie comes from SharedData rather than from the intent.
      Object cookie = SharedData.getPref("cookie", "");
      if (cookie == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      this.regViewModel.cookie = (String) cookie;
    }

    // Extras are required: starting this activity with none throws a NullPointerException here.
    if (bundle == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    String userPhone = bundle.getString("user_phone");
    if (userPhone != null) {
      Log.d("user_phone", userPhone);
    }

    ((StateProgressBar)this.getViewById(ViewIds.state_progress)).setStateDescriptionData(stateDescriptions);
    CustomViewPager offscreenPager = (CustomViewPager)this.getViewById(ViewIds.frame_content);
    Intrinsics.checkExpressionValueIsNotNull(offscreenPager, "frame_content");
    // A limit of 4 exceeds the three pages, so all three fragments stay alive once created.
    offscreenPager.setOffscreenPageLimit(4);
    CustomViewPager vp_pages = (CustomViewPager)this.getViewById(ViewIds.frame_content);
    Intrinsics.checkExpressionValueIsNotNull(vp_pages, "frame_content");
    FragmentManager fm = this.getSupportFragmentManager();
    RegAccountActivity.FragmentAdapter adapter = new RegAccountActivity.FragmentAdapter(fm);
    GeneralInfoFragment generalInfoFragment = new GeneralInfoFragment();
    // The order in which pages are added fixes the step numbers: general info is 0, basic info is
    // 1 and the map is 2.
    adapter.fragments.add(generalInfoFragment);
    adapter.titles.add("");
    BasicInfoFragment basicInfoFragment = new BasicInfoFragment();
    adapter.fragments.add(basicInfoFragment);
    adapter.titles.add("");
    MapFragment mapsFragment = new MapFragment();
    adapter.fragments.add(mapsFragment);
    adapter.titles.add("");
    vp_pages.setAdapter(adapter);
    vp_pages.addOnPageChangeListener(new EmptyPageChangeListener());
    CustomViewPager pagingPager = (CustomViewPager)this.getViewById(ViewIds.frame_content);
    Intrinsics.checkExpressionValueIsNotNull(pagingPager, "frame_content");
    // With paging disabled, pages change only through showStep.
    pagingPager.setPagingEnabled(false);

    // The view model drives navigation, and each step value becomes the current step.
    regViewModel.step.observe(this, new Observer() {
      @Override
      public void onChanged(Object o1) {
        // A null step value fails the check below and throws.
        Integer value = (Integer) o1;
        Intrinsics.checkExpressionValueIsNotNull(value, "value");
        currentStep = value;
        showStep(currentStep);
      }
    });

    // Null messages are skipped, so nothing is shown for them.
    regViewModel.toastMessage.observe(this, new Observer() {
      @Override
      public void onChanged(Object o1) {
        String it = (String) o1;
        if (it != null) {
          Toast.makeText(RegAccountActivity.this, it, Toast.LENGTH_LONG).show();
        }

      }
    });

    // The integer selects the branch in RegAccountObserver: 0 (registered) and 3 (main success)
    // both save the session, 1 opens OTP verification, and 2 shows or hides the progress dialog.
    regViewModel.registerSuccess.observe(this, new RegAccountObserver<>(0, this));
    regViewModel.loginSuccess.observe(this, new RegAccountObserver<>(1, this));
    regViewModel.updateState.observe(this, new RegAccountObserver<>(2, this));
    regViewModel.mainSuccess.observe(this, new RegAccountObserver<>(3, this));

    StateProgressBar stateProgressBar = (StateProgressBar)this.getViewById(ViewIds.state_progress);
    Intrinsics.checkExpressionValueIsNotNull(stateProgressBar, "state_progress");

  }

  /**
   * Maps steps 0, 1 and 2 to pager pages 0 to 2 and progress states ONE to THREE. Any other number
   * only logs, although callers have already stored it in currentStep.
   */
  public final void showStep(int stepNumber) {
    Log.d("statFrag", String.valueOf(stepNumber));
    if (stepNumber == 0) {
      CustomViewPager pager = (CustomViewPager)this.getViewById(ViewIds.frame_content);
      Intrinsics.checkExpressionValueIsNotNull(pager, "frame_content");
      pager.setCurrentItem(0);
      ((StateProgressBar)this.getViewById(ViewIds.state_progress)).setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
    }

    if (stepNumber == 1) {
      CustomViewPager pager = (CustomViewPager)this.getViewById(ViewIds.frame_content);
      Intrinsics.checkExpressionValueIsNotNull(pager, "frame_content");
      pager.setCurrentItem(1);
      ((StateProgressBar)this.getViewById(ViewIds.state_progress)).setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
    }

    if (stepNumber == 2) {
      CustomViewPager pager = (CustomViewPager)this.getViewById(ViewIds.frame_content);
      Intrinsics.checkExpressionValueIsNotNull(pager, "frame_content");
      pager.setCurrentItem(2);
      ((StateProgressBar)this.getViewById(ViewIds.state_progress)).setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
    }

  }

  @Override
  public void attachBaseContext(Context base) {
    Context context = base;
    if (base == null) {
      Intrinsics.throwNpe();
      throw null;
    }

    // Wrapping the base context with ViewPump lets its interceptors act on the views this activity
    // inflates.
    super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
  }

  // Looks up views once and caches them by id.
  public View getViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A null result from findViewById is cached too, but it reads back as null, so that id is
    // looked up again on the next call.
    View view = (View)this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  /**
   * A list-backed adapter: onCreate adds all pages before setAdapter, because getCount reports the
   * list size.
   */
  public static final class FragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
      super(fm);
      if (fm == null) {
        Intrinsics.throwNpe();
        throw null;
      }
    }

    @Override
    public Fragment getItem(int position) {
      // The pager asks only for positions 0 to getCount() - 1, which here are 0 to 2.
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }
  }

  /**
   * Static accessor that RegAccountObserver uses to reach the view model.
   */
  public static final RegisterViewModel getRegViewModel(RegAccountActivity activity)
  {
    return activity.regViewModel;

  }
}
