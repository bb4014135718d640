/*
 * AccountActivity builds a drawer screen from MainBinding and drives it through one
 * FamilyViewModel, whose LiveData values update the drawer title, the main-user row, the logout
 * row and the menu icons. Clicks are sent to ActionClickListener by an integer code, and some
 * LiveData values go to ValueObserver by a code. onCreate has to run in this order: the binding is
 * set first, SharedData is constructed before its static pref calls, the view model is fetched
 * before any observer is registered, and navController is assigned before navigation can happen.
 * The static getters let those helper classes and the anonymous observers reach the activity's
 * state. A saved cookie in "PrefName" triggers loadFamily in onCreate and again in onRestart.
 */
package com.telrerio.www.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewIds;
import app.databinding.MainBinding;
import app.family.model.FamilyViewModel;

import com.telrerio.www.R;
import com.telrerio.www.Utils.ClickEvent;
import com.telrerio.www.Utils.LocaleHelper;
import com.telrerio.www.Utils.SharedData;
import com.telrerio.www.model.Person;
import com.google.android.material.navigation.NavigationView;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class AccountActivity extends AppCompatActivity {
    /**
     * Map from view id to the view found for it, created on first use by findCachedView.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Set by DataBindingUtil in onCreate; the listener and observer classes read it through
     * getBinding.
     */
    public MainBinding binding;

    /**
     * Taken from ViewModelProvider with this activity as owner, so every observer and listener
     * here shares one instance.
     */
    public FamilyViewModel accountViewModel;

    /**
     * Assigned in onCreate from the NavHostFragment; the clickEvent observer and
     * ActionClickListener codes 0, 1-3 and 5 navigate through it.
     */
    public NavController navController;

    /**
     * The "PrefName" preferences, read for "cookie" here and for "user_Id" by ActionClickListener
     * code 5.
     */
    public SharedPreferences preferences;

    /**
     * Stays null until ActionClickListener code 4 runs, which builds a new dialog on every click
     * of the logout row and stores it here.
     */
    public Dialog logoutDialog;

    /**
     * A cache miss calls findViewById and stores the result. A missing view is stored as null,
     * which reads again as a miss, so it is looked up again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the content view and returns its binding in a single step, so the findCachedView
        // calls below can find views in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account);

        Toolbar toolbar = (Toolbar) this.findCachedView(ViewIds.toolbar);

        setSupportActionBar(toolbar);

        // Constructed with this activity before any static SharedData.getPref or savePref call
        // below.
        new SharedData(this);
        SharedPreferences mPreferences = this.getSharedPreferences("PrefName", MODE_PRIVATE);
        this.preferences = mPreferences;

        this.accountViewModel = new ViewModelProvider(this).get(FamilyViewModel.class);

        // Each title value is cast to String before it goes into menuText, so a value of another
        // type throws ClassCastException.
        accountViewModel.titleLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                String title = (String) value;
                TextView menuText = AccountActivity.getBinding(AccountActivity.this).menuText;
                menuText.setText(title);
            }
        });

        // Close the drawer when the app has been used before, otherwise mark the first use
        Integer firstUse = SharedData.getPref("firstUse", 0);
        // Worked trace: on the first launch the default 0 matches neither 1 nor 2, so 1 is saved;
        // on the next launch 1 is read and the drawer is closed. A stored 2 also closes it.
        if (firstUse != null && firstUse.intValue() == 1) {
            this.closeDrawer();
        } else {
            firstUse = SharedData.getPref("firstUse", 0);
            if (firstUse != null && firstUse.intValue() == 2) {
                this.closeDrawer();
            } else {
                SharedData.savePref("firstUse", 1);
            }
        }

        // The light fonts are loaded but not kept
        accountViewModel.regularFont = Typeface.createFromAsset(getAssets(), "font/cocon.ttf");
        Typeface.createFromAsset(getAssets(), "font/coconlight.ttf");
        accountViewModel.lightFont = Typeface.createFromAsset(getAssets(), "font/montserrat_bold.ttf");
        Typeface.createFromAsset(getAssets(), "font/montserrat_light.ttf");
        accountViewModel.boldFont = Typeface.createFromAsset(getAssets(), "font/montserrat_regular.ttf");

        // The language is read twice: this value sets the app locale, and the second read is kept
        // on the view model for the font branch.
        String lang = SharedData.getPref("lang", "");
        if (lang != null) {
            LocaleHelper.INSTANCE.setAppLocale(lang, this);
        }

        // Compared case-sensitively below, because StringsKt.equals gets false for ignoreCase, so
        // "AR" matches neither branch.
        accountViewModel.language = SharedData.getPref("lang", "");

        // Drawer fonts and title follow the saved language
        if (StringsKt.equals(accountViewModel.language, "ar", false)) {
            // In Arabic the five drawer rows use regularFont. Any language other than "ar" or "en"
            // leaves the row fonts and titleText unchanged.
            Typeface font = accountViewModel.regularFont;
            ((TextView) binding.helpline.findViewById(ViewIds.txt)).setTypeface(font);
            ((TextView) binding.settings.findViewById(ViewIds.txt)).setTypeface(font);
            ((TextView) binding.about.findViewById(ViewIds.txt)).setTypeface(font);
            ((TextView) binding.logout.findViewById(ViewIds.txt)).setTypeface(font);
            ((TextView) binding.mainUser.findViewById(ViewIds.txt)).setTypeface(font);
            TextView drawerText = binding.titleText;
            drawerText.setText("\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u0648\u0646");
        } else if (StringsKt.equals(accountViewModel.language, "en", false)) {
            // In English the same five rows use boldFont, and the title gets the English text.
            Typeface font = accountViewModel.boldFont;
            ((TextView) binding.helpline.findViewById(ViewIds.txt)).setTypeface(font);
            ((TextView) binding.settings.findViewById(ViewIds.txt)).setTypeface(font);
            ((TextView) binding.about.findViewById(ViewIds.txt)).setTypeface(font);
            ((TextView) binding.logout.findViewById(ViewIds.txt)).setTypeface(font);
            ((TextView) binding.mainUser.findViewById(ViewIds.txt)).setTypeface(font);
            TextView drawerText = binding.titleText;
            drawerText.setText("Users");
        }

        ((TextView) binding.helpline.findViewById(ViewIds.txt)).setText(getResources().getString(R.string.help_line));
        ((ImageView) binding.helpline.findViewById(ViewIds.imageView)).setBackgroundResource(R.drawable.ic_feather_phone_call);
        ((ImageView) binding.settings.findViewById(ViewIds.imageView)).setBackgroundResource(R.drawable.ic_feather_settings);
        ((TextView) binding.settings.findViewById(ViewIds.txt)).setText(getResources().getString(R.string.settings));
        ((ImageView) binding.about.findViewById(ViewIds.imageView)).setBackgroundResource(R.drawable.ic_help);
        ((TextView) binding.about.findViewById(ViewIds.txt)).setText(getResources().getString(R.string.about));

        // ValueObserver code 1 shows the logout row when loggedIn becomes true; false leaves the
        // row as it is.
        accountViewModel.loggedIn.observe(this, new ValueObserver<>(1, this));

        // A non-null person shows the main-user row with the first name as its text; null hides
        // the row. ActionClickListener code 5 later reads that text.
        accountViewModel.mainUser.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                Person person = (Person) value;
                if (person != null) {
                    View mainUser = AccountActivity.getBinding(AccountActivity.this).mainUser;
                    mainUser.setVisibility(View.VISIBLE);
                    mainUser = AccountActivity.getBinding(AccountActivity.this).mainUser;
                    TextView mainUserText = (TextView) mainUser.findViewById(ViewIds.txt);
                    mainUserText.setText(person.getFirst_name());
                } else {
                    View mainUser = AccountActivity.getBinding(AccountActivity.this).mainUser;
                    mainUser.setVisibility(View.GONE);
                }
            }
        });

        // Code 5 opens the profile for the stored "user_Id".
        binding.mainUser.setOnClickListener(new ActionClickListener(5, this));

        // The row is shown when the SharedData cookie is non-empty. This line and the loggedIn
        // observer can only make the row visible; neither hides it.
        String cookie = SharedData.getPref("cookie", "");
        if (!cookie.equals("")) {
            binding.logout.setVisibility(View.VISIBLE);
        }

        // The cookie is read again straight from preferences and passed as both arguments to
        // loadFamily. onRestart does the same.
        String savedCookie = preferences.getString("cookie", "");
        if (savedCookie != null && !savedCookie.isEmpty()) {
            accountViewModel.loadFamily(savedCookie, savedCookie);
        }

        // Code 6 opens the drawer; code 7 starts registration when a cookie is stored.
        binding.icMenuDrawer.setOnClickListener(new ActionClickListener(6, this));
        ((LinearLayout) this.findCachedView(ViewIds.btnCreateProfile)).setOnClickListener(new ActionClickListener(7, this));

        NavigationView navView = (NavigationView) this.findViewById(R.id.nav_view);
        // The fragment with this id must be a NavHostFragment, or the cast throws
        // ClassCastException.
        NavController controller = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        this.navController = controller;
        // Menu items in the NavigationView then navigate through this controller.
        NavigationUI.setupWithNavController(navView, controller);

        // A null content skips the event. Otherwise, with no member dialog open, the profile opens;
        // with the home screen's member dialog open, the exam screen opens for the person's id.
        accountViewModel.clickEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                // The event content is cast to Person; a content of any other type throws
                // ClassCastException.
                Person person = (Person) ((ClickEvent) value).getContentIfNotHandled();
                if (person != null) {
                    Boolean dialogOpen = AccountActivity.getViewModel(AccountActivity.this).dialogOpen.getValue();
                    // dialogOpen is unboxed here, so a null value throws NullPointerException.
                    if (!dialogOpen) {
                        // The profile screen opens before loadPerson, sectionName and
                        // profileStatus are set, and the drawer closes afterwards.
                        AccountActivity.getNavController(AccountActivity.this).navigate(R.id.profileFragment, null, null);
                        String id = person.getId();
                        if (id == null) {
                            throw new NullPointerException();
                        }
                        AccountActivity.getViewModel(AccountActivity.this).loadPerson(id);
                        String firstName = person.getFirst_name();
                        if (firstName == null) {
                            throw new NullPointerException();
                        }
                        AccountActivity.getViewModel(AccountActivity.this).sectionName = firstName;
                        Boolean status = person.getStatus();
                        if (status == null) {
                            throw new NullPointerException();
                        }
                        AccountActivity.getViewModel(AccountActivity.this).profileStatus = status;
                        AccountActivity.this.closeDrawer();
                    } else {
                        // String.valueOf turns a null id into the text "null", so this branch does
                        // not throw on a missing id the way the other branch does.
                        String userId = String.valueOf(person.getId());
                        // Setting shortTest to false switches the icons to the orange set through
                        // ValueObserver code 0.
                        accountViewModel.shortTest.setValue(Boolean.FALSE);
                        accountViewModel.selectedPerson = userId;
                        Log.d("accountViewModel.userId", userId);
                        navController.navigate(R.id.examFragment, null, null);
                        // Asks the open member dialog to close, through the view model, after
                        // navigating.
                        AccountActivity.getViewModel(AccountActivity.this).closeDialog.setValue(Boolean.TRUE);
                    }
                }
            }
        });

        // Code 0 picks the blue or orange menu and back icons from the shortTest value.
        accountViewModel.shortTest.observe(this, new ValueObserver<>(0, this));
        // Code 0 goes to the home screen; codes 1 to 3 open sections 1 to 3 through
        // navigateToSection.
        binding.menuImage.setOnClickListener(new ActionClickListener(0, this));
        binding.helpline.setOnClickListener(new ActionClickListener(1, this));
        binding.settings.setOnClickListener(new ActionClickListener(2, this));
        binding.about.setOnClickListener(new ActionClickListener(3, this));

        TextView logoutText = (TextView) binding.logout.findViewById(ViewIds.txt);
        logoutText.setText(getResources().getString(R.string.login_out));
        ((ImageView) binding.logout.findViewById(ViewIds.imageView)).setBackgroundResource(R.drawable.ic_exit_to_app_black_24dp);
        // Code 4 builds and shows the logout dialog.
        binding.logout.setOnClickListener(new ActionClickListener(4, this));

        RecyclerView personRv = binding.recyclerView;
        // Vertical; false keeps the normal item order.
        personRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Hands the view model to the layout's binding variable.
        binding.setSettings(accountViewModel);
        // Clears the action bar title, because the drawer text in menuText and titleText is set
        // separately.
        this.setTitle("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back from a stopped state, such as returning from RegAccountActivity, reloads the
        // family whenever a cookie is stored.
        String cookie = preferences.getString("cookie", "");
        if (cookie != null && !cookie.isEmpty()) {
            accountViewModel.loadFamily(cookie, cookie);
        }
    }

    /**
     * Only closes the START drawer when it is open; when it is already closed the call does
     * nothing.
     */
    public final void closeDrawer() {
        DrawerLayout drawer = binding.drawerLayout;
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * All section rows open aboutFragment, and the section (1 to 3) is posted to sectionId
     * after navigating. Setting shortTest to false first switches the icons to the orange set
     * through ValueObserver code 0.
     */
    public static final void navigateToSection(AccountActivity activity, int sectionId) {
        activity.accountViewModel.shortTest.setValue(Boolean.FALSE);
        activity.navController.navigate(R.id.aboutFragment, null, null);
        activity.accountViewModel.sectionId.setValue(sectionId);
        activity.closeDrawer();
    }

    /**
     * Static getters used by ActionClickListener, ValueObserver and the anonymous observers to
     * reach the activity's fields.
     */
    public static final MainBinding getBinding(AccountActivity activity) {
        return activity.binding;
    }

    public static final NavController getNavController(AccountActivity activity) {
        return activity.navController;
    }

    public static final FamilyViewModel getViewModel(AccountActivity activity) {
        return activity.accountViewModel;
    }
}
