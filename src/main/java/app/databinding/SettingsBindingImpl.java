/*
 * Binds a settings screen. It wires the two language radio buttons to a LanguageViewModel, shows
 * or hides the help-line, settings and about sections from that model's LiveData, and sets one
 * typeface on the screen's text from a FamilyViewModel's language. Setters and LiveData observers
 * only set dirty bits and request a rebind; executeBindings then clears the bits, updates just the
 * affected views, and runs the two included row bindings. invalidateAll forces a full refresh, the
 * included rows too.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.click.ClickListenerImpl;
import app.family.model.FamilyViewModel;
import app.language.LanguageViewModel;

import com.telrerio.www.R;

import org.angmarch.views.NiceSpinner;

/**
 * Dirty bits: 1, 4 and 16 are the about, settings and help-line layout visibility holders (local fields
 * 0, 2, 4). 2 and 8 are local fields 1 and 3. 32 is settings, 64 is settingsViewModel, and 128 is
 * a full refresh. 256 and 512 pick the bold or regular font.
 */
public class SettingsBindingImpl extends SettingsBinding implements ClickListenerImpl.BindingClickListener {
	/**
	 * 27 view slots. Slot 4 (callsLayout) includes two row_call layouts, which fill slots 20 and
	 * 21: facebookSwitch and twitterSwitch.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(27);
	public static final SparseIntArray viewsWithIds;

	static {
		// layouts, indexes and layoutIds are parallel arrays for slot 4, so their positions must
		// line up: the first row_call goes to slot 20, the second to slot 21.
		String[] includedLayouts = {"row_call", "row_call"};
		includes.layouts[4] = includedLayouts;
		includes.indexes[4] = new int[]{20, 21};
		includes.layoutIds[4] = new int[]{R.layout.row_call, R.layout.row_call};
		viewsWithIds = new SparseIntArray();
		// Only these five views are found by view id; the other slots from 0 to 19 are located by
		// mapBindings without an id entry and have their tags cleared in the constructor.
		viewsWithIds.put(R.id.groupRb, 22);
		viewsWithIds.put(R.id.whatsAppImage, 23);
		viewsWithIds.put(R.id.facebookImage, 24);
		viewsWithIds.put(R.id.twitterImage, 25);
		viewsWithIds.put(R.id.instagramImage, 26);
	}

	/**
	 * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 128.
	 */
	public long dirtyFlags = -1L;
	public final RelativeLayout rootLayout;
	public final LinearLayout helpLineLayout;
	public final TextView languageTitle;
	public final LinearLayout settingsLayout;
	public final TextView settingsTitle;
	public final TextView reminderTitle;
	public final TextView whatsAppText;
	public final TextView facebookText;
	public final TextView twitterText;
	public final TextView instagramText;
	public final TextView helpLineTitle;
	public final TextView helpLineDesc;
	public final LinearLayout callsLayout;
	public final LinearLayout aboutLayout;
	public final TextView aboutTitle;
	public final TextView aboutText;
	public final View.OnClickListener englishListener;
	public final View.OnClickListener arabicListener;

	public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
	}

	private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 5 is the count of local fields, the observed slots 0 to 4. The slot indexes cast here
		// must match viewsWithIds and includes, for example 24 for facebookImage and 20 for
		// facebookSwitch.
		super(bindingComponent, root, 5, (AppCompatRadioButton) bindings[9], (AppCompatRadioButton) bindings[8], (ImageView) bindings[24], (RadioGroup) bindings[22], (ImageView) bindings[26], (PhoneCardBaseBinding) bindings[20], (NiceSpinner) bindings[11], (PhoneCardBaseBinding) bindings[21], (ImageView) bindings[25], (TextView) bindings[14], (ImageView) bindings[23]);
		this.arabicButton.setTag(null);
		this.englishButton.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.helpLineLayout = (LinearLayout) bindings[1];
		this.helpLineLayout.setTag(null);
		this.languageTitle = (TextView) bindings[10];
		this.languageTitle.setTag(null);
		this.settingsLayout = (LinearLayout) bindings[12];
		this.settingsLayout.setTag(null);
		this.settingsTitle = (TextView) bindings[13];
		this.settingsTitle.setTag(null);
		this.reminderTitle = (TextView) bindings[15];
		this.reminderTitle.setTag(null);
		this.whatsAppText = (TextView) bindings[16];
		this.whatsAppText.setTag(null);
		this.facebookText = (TextView) bindings[17];
		this.facebookText.setTag(null);
		this.twitterText = (TextView) bindings[18];
		this.twitterText.setTag(null);
		this.instagramText = (TextView) bindings[19];
		this.instagramText.setTag(null);
		this.helpLineTitle = (TextView) bindings[2];
		this.helpLineTitle.setTag(null);
		this.helpLineDesc = (TextView) bindings[3];
		this.helpLineDesc.setTag(null);
		this.callsLayout = (LinearLayout) bindings[4];
		this.callsLayout.setTag(null);
		this.aboutLayout = (LinearLayout) bindings[5];
		this.aboutLayout.setTag(null);
		this.aboutTitle = (TextView) bindings[6];
		this.aboutTitle.setTag(null);
		this.aboutText = (TextView) bindings[7];
		this.aboutText.setTag(null);
		this.languageSpinner.setTag(null);
		this.titleText.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// The ids 1 and 2 match the two cases in onClick; the first pass, which has bit 128 set,
		// attaches these listeners to the radio buttons.
		this.englishListener = new ClickListenerImpl(this, 1);
		this.arabicListener = new ClickListenerImpl(this, 2);
		invalidateAll();
	}

	// Callback id 1 selects English, id 2 selects Arabic.
	@Override
	public final void onClick(int id, View view) {
		// Any id other than 1 or 2 is ignored, and so is a click that comes before setViewModel
		// has supplied a model.
		if (id != 1) {
			if (id == 2) {
				LanguageViewModel languageViewModel = this.settingsViewModel;
				if (languageViewModel != null) {
					languageViewModel.chosenLanguage.setValue("ar");
					return;
				}
				return;
			}
			return;
		}
		LanguageViewModel viewModel = this.settingsViewModel;
		if (viewModel != null) {
			viewModel.chosenLanguage.setValue("en");
		}
	}

	@Override
	public void executeBindings() {
		long dirty;
		synchronized (this) {
			// Taking and clearing the flags under the lock keeps any bit that a setter or observer
			// sets during this pass for the next one.
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		FamilyViewModel familyViewModel = this.settings;
		LanguageViewModel languageViewModel = this.settingsViewModel;
		// 160 is settings (32) or full refresh (128); only then is the language re-read and a font
		// bit chosen.
		long settingsDirty = dirty & 160;
		boolean arabic;
		if (settingsDirty != 0) {
			String language;
			if (familyViewModel != null) {
				language = familyViewModel.language;
			} else {
				language = null;
			}
			if (language != null) {
				// Only the exact string "ar" counts as Arabic. A null settings or language means
				// non-Arabic.
				arabic = language.equals("ar");
			} else {
				arabic = false;
			}
			if (settingsDirty != 0) {
				if (arabic) {
					dirty |= 512;
				} else {
					dirty |= 256;
				}
			}
		} else {
			arabic = false;
		}
		androidx.lifecycle.MutableLiveData<Integer> aboutVisibility;
		androidx.lifecycle.MutableLiveData<Integer> settingsVisibility;
		androidx.lifecycle.MutableLiveData<Integer> helpLineVisibility;
		// 213 is the union of the three masks below. Each visibility is re-read when its own
		// LiveData changed, when settingsViewModel changed (64) or on a full refresh (128); for
		// example, 193 is 128 + 64 + 1 for aboutVisibility.
		if ((dirty & 213) != 0) {
			if ((dirty & 193) != 0) {
				if (languageViewModel != null) {
					aboutVisibility = languageViewModel.aboutVisibility;
				} else {
					aboutVisibility = null;
				}
				// Re-registering local field 0 moves the observer to the current model's
				// aboutVisibility, or drops it when that is null, so later changes reach
				// onFieldChange and set bit 1; fields 2 and 4 below work the same way with bits 4
				// and 16.
				updateLiveDataRegistration(0, aboutVisibility);
				if (aboutVisibility != null) {
					aboutVisibility.getValue();
				}
			} else {
				aboutVisibility = null;
			}
			if ((dirty & 196) != 0) {
				if (languageViewModel != null) {
					settingsVisibility = languageViewModel.settingsVisibility;
				} else {
					settingsVisibility = null;
				}
				updateLiveDataRegistration(2, settingsVisibility);
				if (settingsVisibility != null) {
					settingsVisibility.getValue();
				}
			} else {
				settingsVisibility = null;
			}
			if ((dirty & 208) != 0) {
				if (languageViewModel != null) {
					helpLineVisibility = languageViewModel.helpLineVisibility;
				} else {
					helpLineVisibility = null;
				}
				updateLiveDataRegistration(4, helpLineVisibility);
				if (helpLineVisibility != null) {
					helpLineVisibility.getValue();
				}
			} else {
				helpLineVisibility = null;
			}
		} else {
			helpLineVisibility = null;
			aboutVisibility = null;
			settingsVisibility = null;
		}
		// Example: language "ar" sets bit 512, so regularFont is used. Any other value sets 256,
		// so boldFont is used. Without settings both are null.
		Typeface boldTypeface = (dirty & 256) != 0 && familyViewModel != null ? familyViewModel.boldFont : null;
		Typeface typeface = (dirty & 512) != 0 && familyViewModel != null ? familyViewModel.regularFont : null;
		// Same mask as settingsDirty: the font is reapplied only when settings changed or on a
		// full refresh; otherwise none of the setTypeface calls run.
		long typefaceDirty = dirty & 160;
		if (typefaceDirty != 0) {
			if (!arabic) {
				typeface = boldTypeface;
			}
		} else {
			typeface = null;
		}
		// Only invalidateAll sets bit 128, so the listeners are attached on full refreshes, the
		// first being the one the constructor requests.
		if ((dirty & 128) != 0) {
			this.arabicButton.setOnClickListener(this.arabicListener);
			this.englishButton.setOnClickListener(this.englishListener);
		}
		// All fifteen views below get the same typeface, which is null when settings is null.
		if (typefaceDirty != 0) {
			this.arabicButton.setTypeface(typeface);
			this.englishButton.setTypeface(typeface);
			this.languageTitle.setTypeface(typeface);
			this.settingsTitle.setTypeface(typeface);
			this.reminderTitle.setTypeface(typeface);
			this.whatsAppText.setTypeface(typeface);
			this.facebookText.setTypeface(typeface);
			this.twitterText.setTypeface(typeface);
			this.instagramText.setTypeface(typeface);
			this.helpLineTitle.setTypeface(typeface);
			this.helpLineDesc.setTypeface(typeface);
			this.aboutTitle.setTypeface(typeface);
			this.aboutText.setTypeface(typeface);
			this.languageSpinner.setTypeface(typeface);
			this.titleText.setTypeface(typeface);
		}
		if ((dirty & 208) != 0) {
			// bindVisibility receives the LiveData object itself, or null when no model is set.
			common.binding.BindingAdapters.bindVisibility(this.helpLineLayout, helpLineVisibility);
		}
		if ((dirty & 196) != 0) {
			common.binding.BindingAdapters.bindVisibility(this.settingsLayout, settingsVisibility);
		}
		if ((dirty & 193) != 0) {
			common.binding.BindingAdapters.bindVisibility(this.aboutLayout, aboutVisibility);
		}
		// Both included bindings get executeBindingsOn() on every pass, whatever bits are dirty.
		executeBindingsOn(this.facebookSwitch);
		executeBindingsOn(this.twitterSwitch);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either included row also counts, since executeBindings runs them too.
		if (!this.facebookSwitch.hasPendingBindings() && !this.twitterSwitch.hasPendingBindings()) {
			return false;
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 128;
		}
		// The included rows are invalidated as well, so a full refresh also redoes their bindings.
		this.facebookSwitch.invalidateAll();
		this.twitterSwitch.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field n maps to dirty bit 1 shifted left by n (1, 2, 4, 8, 16). Only fieldId 0, a
		// change of the whole observed value, marks it, and returning true asks for a rebind.
		if (localFieldId == 0) {
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			return true;
		} else if (localFieldId == 1) {
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				this.dirtyFlags |= 2;
			}
			return true;
		} else if (localFieldId == 2) {
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				this.dirtyFlags |= 4;
			}
			return true;
		} else if (localFieldId == 3) {
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				this.dirtyFlags |= 8;
			}
			return true;
		} else if (localFieldId != 4) {
			return false;
		} else {
			if (fieldId != 0) {
				return false;
			}
			synchronized (this) {
				this.dirtyFlags |= 16;
			}
			return true;
		}
	}

	@Override
	public void setSettings(FamilyViewModel familyViewModel) {
		this.settings = familyViewModel;
		synchronized (this) {
			// Bit 32 makes the next pass redo the language check and every typeface.
			this.dirtyFlags |= 32;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public void setViewModel(LanguageViewModel languageViewModel) {
		this.settingsViewModel = languageViewModel;
		synchronized (this) {
			// Bit 64 makes the next pass re-register all three visibility LiveData on the new
			// model; onClick reads the field directly, so it sees the new model at once.
			this.dirtyFlags |= 64;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// 5 and 9 are the ids the setters pass to notifyPropertyChanged; any other id returns
		// false so the caller can tell the variable was not handled.
		if (variableId == 5) {
			setSettings((FamilyViewModel) variable);
		} else if (variableId == 9) {
			setViewModel((LanguageViewModel) variable);
		} else {
			return false;
		}
		return true;
	}
}
