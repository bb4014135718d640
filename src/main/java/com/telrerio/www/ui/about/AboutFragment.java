/*
 * Builds the about and settings screen from a data-bound layout. The stored language choice in
 * shared preferences picks the fonts and the checked radio button, taps go to AboutClickHandler,
 * and back presses navigate home. Two view models work together. A fragment-scoped
 * LanguageViewModel holds the chosen language and three section visibilities. An activity-scoped
 * FamilyViewModel supplies fonts, the current section id and a visibility flag shared with
 * anything else using that activity's instance. Observers on these LiveData values open the
 * language dialog and switch sections. The fields are filled in onCreateView, which the lifecycle
 * runs before onStart and onPause use statsViewModel.
 */
package com.telrerio.www.ui.about;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import app.databinding.SettingsBinding;
import app.databinding.LanguageDialogBinding;
import app.family.model.FamilyViewModel;
import app.language.LanguageApplyListener;
import app.language.LanguageRadioListener;
import app.language.LanguageViewModel;

import com.telrerio.www.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Arrays;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutFragment extends Fragment {
    /**
     * Set in onCreateView and never cleared here. getBinding exposes it to the back-press
     * callback.
     */
    public SettingsBinding binding;

    /**
     * Private preferences file "PrefName". Only key "lang" is read, and a missing key yields "",
     * which matches neither language branch.
     */
    public SharedPreferences prefs;
    public LanguageViewModel viewModel;
    public FamilyViewModel statsViewModel;
    /**
     * Replaced by a new Dialog on each non-null chosenLanguage value. The previous one is not
     * dismissed here.
     */
    public Dialog langDialog;
    /**
     * Holds the last non-null chosenLanguage value, and stays "" until the first one arrives.
     */
    public String selectedLang = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        prefs = requireActivity().getSharedPreferences("PrefName", Context.MODE_PRIVATE);
        String lang = prefs.getString("lang", "");
        if (lang != null) {
            Log.d("lang", lang);

            // Installs the default font of the chosen language
            if (lang.equals("en")) {
                // The font interceptor is configured before the layout is inflated below. A value
                // other than "en" or "ar" leaves ViewPump untouched.
                ViewPump.init(ViewPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("font/montserrat_regular.ttf").build()))
                        .build());
            } else if (lang.equals("ar")) {
                ViewPump.init(ViewPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("font/cocon.ttf").build()))
                        .build());
            }

        }
        binding =
                DataBindingUtil.inflate(inflater, R.layout.about_fragment, container, false);
        // Scoping differs: this instance lives with the fragment, while FamilyViewModel comes from
        // the activity and is shared with its other users.
        viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        statsViewModel = new ViewModelProvider(requireActivity()).get(FamilyViewModel.class);

            // "en" checks enRb and applies the bold font, and "ar" checks arRb and the regular
            // font. Any other value checks no button and keeps the layout's typefaces.
            if("en".equals(prefs.getString("lang",""))){
            binding.languageGroup.check(R.id.enRb);
            Typeface boldFont = statsViewModel.boldFont;
            binding.facebookSwitch.txt.setTypeface(boldFont);
            binding.facebookSwitch.txtCall .setTypeface(boldFont);

            binding.twitterSwitch.txt.setTypeface(boldFont);
            binding.twitterSwitch.txtCall.setTypeface(boldFont);
                binding.languageSpinner.setTypeface(boldFont);

        }
        else   if("ar".equals(prefs.getString("lang",""))){
            binding.languageGroup.check(R.id.arRb);
            Typeface regularFont = statsViewModel.regularFont;
            binding.facebookSwitch.txt.setTypeface(regularFont);
            binding.facebookSwitch.txtCall .setTypeface(regularFont);

            binding.twitterSwitch.txt.setTypeface(regularFont);
            binding.twitterSwitch.txtCall.setTypeface(regularFont);
                binding.languageSpinner.setTypeface(regularFont);

        }
        // The literal is appended straight after the resource text, so any separator must come
        // from the resource itself.
        binding.titleText.setText(getString(R.string.version) + "1.9.23");
        viewModel.chosenLanguage.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                // Null values are ignored. Because LiveData gives a newly added observer the value
                // it already holds, a non-null language still set when the view is rebuilt opens
                // the dialog again.
                if (o != null) {
                    selectedLang = (String) o;
                    LanguageDialogBinding bindingDialog= DataBindingUtil.inflate(LayoutInflater.from(requireContext()),R.layout.dialog_lang,null,false);
                    // Both listeners receive the fragment itself rather than the dialog.
                    bindingDialog.backBtn.setOnClickListener(new LanguageRadioListener(AboutFragment.this));
                    bindingDialog.bottomOkay.setOnClickListener(new LanguageApplyListener(AboutFragment.this));
                    langDialog=new Dialog(requireContext());
                    langDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    langDialog.setContentView(bindingDialog.getRoot());

                    Resources resources = getResources();
                    DisplayMetrics metrics = resources.getDisplayMetrics();

                    // Integer math with the multiply done first. For example, 1080 x 2160 pixels
                    // gives width 8*1080/9 = 960 and height 6*2160/7 = 1851.
                    int width = 8 * metrics.widthPixels / 9;
                    int height = 6 * metrics.heightPixels / 7;

                    langDialog.getWindow().setLayout(width, height);
                    langDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    langDialog.show();
                }
            }
        });

        // These two call rows map to the dial actions 4 and 5 of AboutClickHandler.
        binding.facebookSwitch.callLayout.setOnClickListener(new AboutClickHandler(4, this));
        binding.twitterSwitch.callLayout.setOnClickListener(new AboutClickHandler(5, this));

        // Five labels in this order. A selected spinner position indexes into it, so position 0 is
        // the "off" label.
        LinkedList<String> dataset = new LinkedList<>(Arrays.asList(getString(R.string.off), getString(R.string.four_hours),
                getString(R.string.eight_hours), getString(R.string.twelve_hours), getString(R.string.twinty_hours)));
        binding.languageSpinner.attachDataSource(dataset);
        // Selection is only logged; nothing here stores or applies it.
        binding.languageSpinner.setOnSpinnerItemSelectedListener(SpinnerItemLogger.INSTANCE);
        OnBackPressedDispatcher backPressedDispatcher=requireActivity().getOnBackPressedDispatcher();
        // Back press navigates to the home screen and pops this fragment
        OnBackPressedDispatcherKt.addCallback(backPressedDispatcher, getViewLifecycleOwner(), true, new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public Unit invoke(OnBackPressedCallback callback) {
                // setPopUpTo with inclusive true also removes aboutFragment itself, so Back from
                // home does not return here. The callback is registered against the view lifecycle
                // and is dropped with the view.
                Navigation.findNavController(AboutFragment.getBinding(AboutFragment.this).getRoot()).navigate(R.id.action_aboutFragment_to_homeFragment, null,
                        new NavOptions.Builder().setPopUpTo(R.id.aboutFragment, true).build());
                return Unit.INSTANCE;
            }
        });
        binding.twitterSwitch.txt.setText(getResources().getText(R.string.all_stats));
        // Matches the number that action 5 dials.
        binding.twitterSwitch.txtCall.setText("9090");

        // The branch reads sectionId's current value instead of the o parameter.
        statsViewModel.sectionId.observe(getViewLifecycleOwner(),new Observer() {
            @Override
            public void onChanged(Object o) {
                // Sections 1, 2 and 3 each show one part and hide the other two.
                // Any other value, including null, leaves all three as they
                // were.
                if(Integer.valueOf(1).equals(statsViewModel.sectionId.getValue())){
                    viewModel.helpLineVisibility.setValue(View.VISIBLE);
                    viewModel.settingsVisibility.setValue(View.GONE);
                    viewModel.aboutVisibility.setValue(View.GONE);
                }else if(Integer.valueOf(2).equals(statsViewModel.sectionId.getValue())){
                    viewModel.settingsVisibility.setValue(View.VISIBLE);
                    viewModel.helpLineVisibility.setValue(View.GONE);
                    viewModel.aboutVisibility.setValue(View.GONE);
                }else  if(Integer.valueOf(3).equals(statsViewModel.sectionId.getValue())){
                    viewModel.aboutVisibility.setValue(View.VISIBLE);
                    viewModel.settingsVisibility.setValue(View.GONE);
                    viewModel.helpLineVisibility.setValue(View.GONE);
                }

            }
        });

        // setLifecycleOwner lets LiveData-backed expressions in the layout observe and refresh.
        // Without it they would show only their first values.
        binding.setViewModel(viewModel);
        binding.setSettings(statsViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Action codes here must match the switch in AboutClickHandler: 0 WhatsApp, 2 Facebook, 3
        // Twitter, 1 Instagram.
        binding.whatsAppImage.setOnClickListener(new AboutClickHandler(0,this));

        binding.facebookImage.setOnClickListener(new AboutClickHandler(2,this));
        binding.twitterImage.setOnClickListener(new AboutClickHandler(3,this));
        binding.instagramImage.setOnClickListener(new AboutClickHandler(1,this));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
    @Override
    public void onStart() {
        super.onStart();
        // Pairs with onPause, which sets GONE. Both must change together or the view stays shown or
        // hidden.
        statsViewModel.visibility.setValue(View.VISIBLE);

    }
    @Override
    public void onPause() {
        super.onPause();
        statsViewModel.visibility.setValue(View.GONE);

    }

    /**
     * Static so AboutClickHandler can call it with the fragment. The URL carries a fixed phone
     * number and an empty text parameter.
     */
    public static final void openWhatsApp(AboutFragment aboutFragment) {
        String webClient = "https://api.whatsapp.com/send?phone=15550000000&text=";
        Uri uri = Uri.parse(webClient);
        Intent facebook = new Intent(Intent.ACTION_VIEW, uri);
        // When getContext() returns null the tap starts nothing instead of throwing.
        Context context = aboutFragment.getContext();
        if (context != null) {
            context.startActivity(facebook);
        }
    }

    public static final void openInstagram(AboutFragment aboutFragment) {
        Uri uri = Uri.parse("http://instagram.com/_u/" + "sampleprofile");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Restricting the intent to the Instagram package makes startActivity throw
        // ActivityNotFoundException when that app is absent, which triggers the fallback.
        likeIng.setPackage("com.instagram.android");

        try {
            aboutFragment.startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            // The fallback uses the plain profile URL without the "_u/" segment, and this second
            // start is not guarded.
            aboutFragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/" + "sampleprofile")));
        }
    }

    /**
     * Returns null if called before onCreateView has run.
     */
    public static final SettingsBinding getBinding(AboutFragment aboutFragment) {
        return aboutFragment.binding;
    }

}
