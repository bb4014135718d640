/*
 * Abstract binding for a screen with language radio buttons in a RadioGroup, a NiceSpinner, social
 * images, a title and two included PhoneCardBaseBinding rows, all kept as public final fields. Two
 * variables, a LanguageViewModel and a FamilyViewModel, are filled by abstract setters that
 * SettingsBindingImpl implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.family.model.FamilyViewModel;
import app.language.LanguageViewModel;

import org.angmarch.views.NiceSpinner;

public abstract class SettingsBinding extends ViewDataBinding {
    public final AppCompatRadioButton arabicButton;
    public final AppCompatRadioButton englishButton;
    public final ImageView facebookImage;
    public final RadioGroup languageGroup;
    public final ImageView instagramImage;
    /**
     * This and twitterSwitch are bindings of included row layouts, not views; SettingsBindingImpl
     * invalidates and executes them together with itself.
     */
    public final PhoneCardBaseBinding facebookSwitch;
    public final NiceSpinner languageSpinner;
    public final PhoneCardBaseBinding twitterSwitch;
    public final ImageView twitterImage;
    public final TextView titleText;
    public final ImageView whatsAppImage;
    /**
     * Set by setViewModel; SettingsBindingImpl's click handler writes the chosen language into it
     * and reads three visibility LiveData from it.
     */
    public LanguageViewModel settingsViewModel;
    /**
     * The FamilyViewModel whose language and fonts SettingsBindingImpl reads to pick the typeface
     * for the screen's text.
     */
    public FamilyViewModel settings;

    public SettingsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatRadioButton arabicButton, AppCompatRadioButton englishButton, ImageView facebookImage, RadioGroup languageGroup, ImageView instagramImage, PhoneCardBaseBinding facebookSwitch, NiceSpinner languageSpinner, PhoneCardBaseBinding twitterSwitch, ImageView twitterImage, TextView titleText, ImageView whatsAppImage) {
        super(bindingComponent, root, localFieldCount);
        this.arabicButton = arabicButton;
        this.englishButton = englishButton;
        this.facebookImage = facebookImage;
        this.languageGroup = languageGroup;
        this.instagramImage = instagramImage;
        this.facebookSwitch = facebookSwitch;
        // An included binding may be absent. Only when it is present is its containing binding
        // pointed back at this binding.
        setContainedBinding(facebookSwitch);
        this.languageSpinner = languageSpinner;
        this.twitterSwitch = twitterSwitch;
        setContainedBinding(twitterSwitch);
        this.twitterImage = twitterImage;
        this.titleText = titleText;
        this.whatsAppImage = whatsAppImage;
    }

    public abstract void setSettings(FamilyViewModel familyViewModel);

    public abstract void setViewModel(LanguageViewModel languageViewModel);
}
