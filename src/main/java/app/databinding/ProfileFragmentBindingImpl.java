/*
 * Binds the profile screen's list, loading bar and name and empty texts to a HistoryViewModel and
 * a FamilyViewModel. The two setters OR in bits 2 and 4, a change to the observed
 * loadingVisibility LiveData ORs in bit 1, and invalidateAll() sets 8. executeBindings() takes the
 * mask, re-registers the observer, picks a font from the language and updates only the views whose
 * bits are set. Observer slot 0, used in executeBindings(), is the one case onFieldChange()
 * handles.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerio.www.R;

import common.binding.BindingAdapters;
import app.covid.adapter.HistoryAdapter;
import app.family.model.FamilyViewModel;
import app.profile.history.HistoryViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds a HistoryViewModel (adapter, loading visibility) and a FamilyViewModel (font by language).
 * Dirty bits: 1 means loadingVisibility changed, 2 settings set, 4 list model set, 8 a full
 * rebind. Bits 0x10 and 0x20 are derived in executeBindings().
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    /**
     * Only imgGarbage and avatarCont are mapped by id, to slots 5 and 6; the constructor reads
     * slots 0 to 6.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.imgGarbage, 5);
        VIEW_ID_MAP.put(R.id.avatarCont, 6);
    }


    public final TextView nameText;

    public final RelativeLayout avatarLayout;

    public final ProgressBar loadingBar;

    // Bit flags of the bindings that still have to be applied.
    public long dirtyFlags = -1L;


    public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single localFieldId case in onFieldChange().
        super(bindingComponent, root, 1, (LinearLayout) bindings[6], (RecyclerView) bindings[4], (ImageView) bindings[5], (TextView) bindings[2]);

        this.recyclerList.setTag(null);
        this.avatarLayout = (RelativeLayout) bindings[0];
        this.avatarLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        // txtName in the base class refers to the same view as nameText.
        this.txtName = this.nameText;
        this.loadingBar = (ProgressBar) bindings[3];
        this.loadingBar.setTag(null);

        this.emptyText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Starts with bit 8, so the first pass runs every step.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so bits that arrive during the pass go to the next
        // rebind.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Typeface  boldTypeface = null;

        Typeface typeface = null;
        MutableLiveData<Integer> progress = null;
        HistoryAdapter historyAdapter = null;
        FamilyViewModel settings = this.settingsModel;
        HistoryViewModel listViewModel = this.listViewModel;
        boolean isArabic = ((dirtyFlags & 0xaL) != 0L);


        // 0xd is a LiveData change (1), a new list model (4) or a full rebind (8). Re-registering
        // slot 0 moves the observer to the current model's loadingVisibility, or drops it when the
        // model is null.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Integer> visibility = null;
            if (listViewModel != null) {
                visibility = listViewModel.loadingVisibility;
            }
            updateLiveDataRegistration(0, visibility);
            Integer value = null;
            if (visibility != null) value = visibility.getValue();
            progress = visibility;

            // The adapter is re-read only for a new model or a full rebind, not when just the
            // visibility fires.
            if ((0xcL & dirtyFlags) != 0) {
                if (listViewModel != null)
                    historyAdapter = listViewModel.historyAdapter;
            }
        }


        String language = null;
        // language "ar" selects regularFont; anything else, including null, selects boldFont.
        // Example: settings with "en" gives 0x2 | 0x10 and boldFont on nameText and emptyText.
        if ((0xaL & dirtyFlags) != 0) {
            if (settings != null) language = settings.language;
            isArabic = language != null ? language.equals("ar") : false;
            if ((0xaL & dirtyFlags) != 0) {
                if (isArabic) dirtyFlags |= 0x20L;
                else dirtyFlags |= 0x10L;
            }
        }


        if ((dirtyFlags & 0x20L) != 0 && (settings != null)) {
            typeface = settings.regularFont;
        }
        if ((0x10L & dirtyFlags) != 0 && settings != null) {
            boldTypeface = settings.boldFont;
        }

        // Without bit 2 or 8 the font step is skipped, and the typeface chosen here is not
        // applied.
        if ((dirtyFlags & 0xaL) != 0) {
            typeface = isArabic ? typeface : boldTypeface;
        } else {
            typeface = null;
        }

        // A null listViewModel binds a null adapter.
        if ((0xcL & dirtyFlags) != 0) {
            BindingAdapters.bindAdapter(this.recyclerList, historyAdapter);
        }

        if ((0xaL & dirtyFlags) != 0) {
            this.nameText.setTypeface(typeface);
            this.emptyText.setTypeface(typeface);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindVisibility(this.loadingBar, progress);
        }
    }

    /**
     * Only slot 0 with fieldId 0 marks bit 1 and returns true, which makes the base class schedule
     * a rebind; anything else is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        final MutableLiveData vm;
        switch (localFieldId) {
            case 0:
                vm = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the mask with 8, which every step's mask includes, so pending bits are already
     * covered by the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Bit 2 reruns only the font step; 6 is the same id setVariable() maps to this model.
     */
    @Override
    public void setSettings(FamilyViewModel viewModel) {
        this.settingsModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 4 reruns the observer, adapter and loading-bar steps; id 9 matches setVariable().
     */
    @Override
    public void setListViewModel(HistoryViewModel listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Ids 6 and 9 are cast to their model types; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            setSettings((FamilyViewModel) variable);
        } else if (variableId == 9) {
            setListViewModel((HistoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
