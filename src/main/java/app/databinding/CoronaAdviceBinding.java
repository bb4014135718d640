/*
 * Connects an advice screen layout to two view models and keeps it in step through a bit mask of
 * pending work. Setters and LiveData callbacks only OR bits into dirtyFlags and ask for a rebind.
 * executeBindings() later takes and clears the mask under the lock, reads the models, derives
 * extra bits for the bookmark and the font, and updates only the views whose bits are set. Three
 * buttons share one click entry point, which shows the progress state, hides the empty state and
 * posts a delayed task on the list model. The LiveData slot numbers used when registering
 * observers must match the cases in onFieldChange().
 */
package app.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerio.www.R;

import common.binding.BindingAdapters;
import app.covid.adapter.AdviceAdapter;
import app.binding.click.ClickListenerImpl;
import app.advice.AdvicesViewModel;
import app.advice.ComplainsAdvicesRunnable;
import app.advice.GeneralAdvicesRunnable;
import app.advice.RisksAdvicesRunnable;
import app.family.model.FamilyViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds an AdvicesViewModel (adapter, bookmark, three visibilities) and a FamilyViewModel (font by
 * language) to this layout. Dirty bits: 1, 2 and 4 follow the three visibility fields, 8 the view
 * model, 0x10 the list model and 0x20 a full rebind. Bits 0x40 to 0x200 are only derived inside
 * executeBindings().
 */
public class CoronaAdviceBinding extends BaseListBinding implements ClickListenerImpl.BindingClickListener {

    /**
     * Maps the helpline, coronaAdvice and dangerAdvice view ids to slots 8, 9 and 10 of the array
     * mapBindings() fills; the private constructor casts those slots and hands them to the base
     * class.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Created with id 2, so a click comes back through onClick() and posts a
     * GeneralAdvicesRunnable; it is attached to coronaAdvice only on a full rebind (0x20).
     */
    public final View.OnClickListener adviceClickListener;
    // Bit flags of the bindings that still have to be applied.
    public long dirtyFlags = -1L;
    /**
     * Created with id 3, so a click posts a RisksAdvicesRunnable through onClick(); it is attached
     * to dangerAdvice on a full rebind.
     */
    public final View.OnClickListener dangerClickListener;

    public final FrameLayout frameLayout;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    /**
     * Created with id 1, so a click posts a ComplainsAdvicesRunnable through onClick(); it is
     * attached to helpline on a full rebind.
     */
    public final View.OnClickListener helplineClickListener;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.helpline, 8);
        VIEW_ID_MAP.put(R.id.coronaAdvice, 9);
        VIEW_ID_MAP.put(R.id.dangerAdvice, 10);

    }

    public CoronaAdviceBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 11 slots, one per indexed view; the private constructor reads every index from
        // 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }

    private CoronaAdviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three localFieldId cases handled in onFieldChange().
        super(bindingComponent, root, 3, (RecyclerView) bindings[7], (View) bindings[9], (View) bindings[10], (View) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[3]);

        // Each captured view has the tag it carried in the layout cleared, once the binding holds
        // a reference to it.
        this.recyclerView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.leftPanel = (LinearLayout) bindings[4];
        this.leftPanel.setTag(null);
        this.rightPanel = (LinearLayout) bindings[5];
        this.rightPanel.setTag(null);

        this.footerLayout.setTag(null);
        this.messageView.setTag(null);

        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.adviceClickListener = new ClickListenerImpl(this, 2);
        this.dangerClickListener = new ClickListenerImpl(this, 3);
        this.helplineClickListener = new ClickListenerImpl(this, 1);

        // Starts with a full rebind (0x20), so the first executeBindings() sets every view,
        // including the three click listeners.
        invalidateAll();
    }

    /**
     * Receives the id each ClickListenerImpl was built with. All three cases run the same steps
     * and differ only in the task they post. A null listModel makes the click do nothing, and an
     * unknown id is ignored. new Handler() uses the looper of the thread that delivers the click,
     * so the task runs on that thread 500 ms later and gets the same model.
     */
    @Override
    public final void onClick(int viewId, View view) {

        AdvicesViewModel listModel;
        switch (viewId) {
            case 1:
                listModel = this.listModel;
                if (listModel != null) {
                    // The progress and empty visibilities change at once, before the delay, so the
                    // model's LiveData observers see the loading state while the task waits.
                    listModel.progressVisibility.setValue(View.VISIBLE);
                    listModel.emptyVisibility.setValue(View.GONE);
                    new Handler().postDelayed(new ComplainsAdvicesRunnable(listModel), 500);
                }
                break;
            case 2:
                listModel = this.listModel;
                if (listModel != null) {

                    listModel.progressVisibility.setValue(View.VISIBLE);
                    listModel.emptyVisibility.setValue(View.GONE);

                    new Handler().postDelayed(new GeneralAdvicesRunnable(listModel), 500);
                }
                break;
            case 3:
                listModel = this.listModel;
                if (listModel != null) {
                    listModel.progressVisibility.setValue(View.VISIBLE);
                    listModel.emptyVisibility.setValue(View.GONE);
                    new Handler().postDelayed(new RisksAdvicesRunnable(listModel), 500);

                }
                break;
        }
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock. Bits that another thread sets after this point stay
        // for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AdvicesViewModel listModel = this.listModel;
        AdviceAdapter adapter = null;
        MutableLiveData<Integer> progress = null;
        MutableLiveData<Integer> emptyVisibility = null;
        MutableLiveData<Integer> listVisibility = null;
        String language = null;
        Drawable bookmarkDrawable = null;
        boolean isSelected = false;
        boolean isArabic = false;

        // 0x37 is every bit that involves the list model: its own change (0x10), a full rebind
        // (0x20) and the three LiveData bits 1, 2 and 4.
        if ((dirtyFlags & 0x37L) != 0L) {

            if ((0x30L & dirtyFlags) != 0) {

                if (listModel != null) {
                    // With a null listModel the adapter stays null and isSelected stays false, so
                    // a null adapter and the orange bookmark are bound.
                    adapter = listModel.adviceAdapter;
                    Boolean val = listModel.shortTest;
                    if (val == null) isSelected = false;
                    else isSelected = val;
                }

                if ((dirtyFlags & 0x30L) != 0L) {
                    if (isSelected) dirtyFlags |= 0x80L;
                    else dirtyFlags |= 0x40L;
                }
                // The bookmark is blue when shortTest is true, and orange when it is false or
                // null.
                bookmarkDrawable = AppCompatResources.getDrawable(footerLayout.getContext(),
                        isSelected ?
                                R.drawable.ic_book_mark_blue : R.drawable.ic_book_mark_orange);
            }

            // 49 is 0x31. The progress LiveData is re-read when it fires (bit 1), when the model
            // holding it changes, or on a full rebind.
            if ((dirtyFlags & 49L) != 0) {

                MutableLiveData<Integer> visibility;
                // A null listModel registers null in slot 0, which removes the observer left from
                // the previous model.
                if (listModel != null) visibility = listModel.progressVisibility;
                else visibility = null;
                // Slots 0, 1 and 2 here pair with the localFieldId cases in onFieldChange(), which
                // set bits 1, 2 and 4. Changing one side means changing the other.
                updateLiveDataRegistration(0, visibility);
                Integer value = null;
                if (visibility != null) value = visibility.getValue();
                progress = visibility;
            }

            // 0x32 covers emptyVisibility firing (2) plus a model change or full rebind. The 0x34
            // block below does the same for listVisibility (4).
            if ((dirtyFlags & 0x32L) != 0L) {
                MutableLiveData<Integer> visibility;

                if (listModel != null)
                    visibility = listModel.emptyVisibility;
                else visibility = null;
                updateLiveDataRegistration(1, visibility);
                Integer value = null;
                if (visibility != null) value = visibility.getValue();
                emptyVisibility = visibility;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                MutableLiveData<Integer> visibility;

                if (listModel != null)
                    visibility = listModel.listVisibility;
                else visibility = null;
                updateLiveDataRegistration(2, visibility);
                Integer value = null;
                if (visibility != null) value = visibility.getValue();
                listVisibility = visibility;
            }
        }

        Typeface font = null;

        FamilyViewModel settings = this.viewModel;

        // Only a view model change (8) or a full rebind (0x20) re-reads the language. A language
        // of "ar" counts as Arabic; null does not.
        if ((0x28L & dirtyFlags) != 0) {
            // With a null viewModel the language stays null, so the non-Arabic bit 0x100 is set,
            // no font is read, and both views get a null typeface.
            if (settings != null) {
                language = settings.language;
            }
            isArabic = language != null ? language.equals("ar") : false;

            if ((0x28L & dirtyFlags) != 0) {
                if (isArabic) dirtyFlags |= 0x200L;
                else dirtyFlags |= 0x100L;
            }
        }

        // Only one of the two font flags is set, depending on the language.
        if ((256L & dirtyFlags) != 0 && settings != null) {
            font = settings.lightFont;
        }
        if ((0x200L & dirtyFlags) != 0) {
            if (settings != null)
                font = settings.regularFont;
        }
        // The adapter and bookmark are rebound only for a new list model or a full rebind; a
        // visibility change alone leaves them as they are.
        if ((0x30L & dirtyFlags) != 0) {
            BindingAdapters.bindAdapter(recyclerView, adapter);
            footerLayout.setBackground(bookmarkDrawable);
        }
        // The listeners are fixed objects, so they are attached on a full rebind and not on a
        // model change.
        if ((0x20L & dirtyFlags) != 0) {
            coronaAdvice.setOnClickListener(adviceClickListener);
            dangerAdvice.setOnClickListener(dangerClickListener);
            helpline.setOnClickListener(helplineClickListener);
        }

        if ((0x31L & dirtyFlags) != 0) {
            BindingAdapters.bindVisibility(progressBar, progress);
        }

        // Example: setViewModel with language "ar" leaves flags 0x08 | 0x200, so both views get
        // regularFont. Any other value gives 0x100 and lightFont.
        if ((0x28L & dirtyFlags) != 0) {
            titleText.setTypeface(font);
            messageView.setTypeface(font);
        }

        // titleText and leftPanel are bound to the same emptyVisibility LiveData, and rightPanel
        // and messageView share listVisibility.
        if ((0x32L & dirtyFlags) != 0) {
            BindingAdapters.bindVisibility(titleText, emptyVisibility);
            BindingAdapters.bindVisibility(leftPanel, emptyVisibility);
        }
        if ((0x34L & dirtyFlags) != 0) {

            BindingAdapters.bindVisibility(rightPanel, listVisibility);
            BindingAdapters.bindVisibility(messageView, listVisibility);
        }
    }


    /**
     * Called when an observed LiveData in slot 0, 1 or 2 changes. Only fieldId 0 counts: the
     * matching bit (1, 2 or 4) is ORed in, and returning true makes the base class schedule a
     * rebind. Any other slot or field id returns false and schedules nothing.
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
            case 1:
                vm = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }

                return true;
            case 2:
                vm = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * True while any dirty bit remains set, that is until executeBindings() clears them.
     */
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
     * Replaces the mask rather than ORing into it. 0x20 is part of every mask tested in
     * executeBindings(), so this one bit redoes the whole layout, and older bits would add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Bit 8 reruns only the language and font steps, plus any bits already pending. Id 5 is the
     * same id setVariable() accepts for this model.
     */
    @Override
    public void setViewModel(FamilyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x10 re-reads the adapter, the bookmark and all three visibilities, and moves the
     * LiveData observers to the new model's fields. Id 9 pairs with setVariable().
     */
    @Override
    public void setListModel(AdvicesViewModel listModel) {
        this.listModel = listModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id. An object of the wrong type for id 5 or 9 fails its cast with
     * ClassCastException, and any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            setViewModel((FamilyViewModel) variable);
        } else if (variableId == 9) {
            setListModel((AdvicesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
