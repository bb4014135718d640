/*
 * Drives the question-list screen. The progress text, the answered and total counts on
 * progressBar, the visibility of a loading ProgressBar and a content layout, and the status text's
 * color all come from examViewModel, while the three texts' typefaces follow userViewModel's
 * language. Five of examViewModel's LiveData are observed in local slots 0 to 4. A change arrives
 * in onFieldChange, which sets that slot's bit so the next pass re-reads and re-applies only that
 * LiveData. The setters store their variable, set a bit, notify and request a rebind, and
 * executeBindings takes and clears the bits, reads the needed inputs, then updates the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telrerio.www.R;

import common.binding.BindingAdapters;
import app.binding.observers.ProgressBarCountObserver;
import app.binding.observers.ProgressBarObserver;

/**
 * Binds a question list to examViewModel (ExamViewModel, id 9) and userViewModel (FamilyViewModel,
 * id 5). Dirty bits: 0x1 to 0x10 stand for LiveData slots 0 to 4, 0x20 is userViewModel, 0x40 is
 * examViewModel and 0x80 is a full rebind. Bits 0x100 to 0x2000 are set only inside
 * executeBindings.
 */
public class QuestionListBinding extends QuestionListBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only questionRv lacks a binding tag, so it alone is found by id, in slot 7.
        sViewsWithIds.put(R.id.questionRv, 7);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public QuestionListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven tagged views plus questionRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private QuestionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 gives one observer slot per LiveData. The casts follow the base order:
        // slot 5 is progressTxt, 6 progressBar, 7 recyclerView, 4 countTxt and 1 statusTxt.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.progressTxt.setTag(null);
        this.countTxt.setTag(null);
        // The root ScrollView, the loading ProgressBar in slot 2 and the content layout in slot 3
        // are kept here rather than in the base class; the last two receive the visibility
        // bindings.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.statusTxt.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask executeBindings tests, so it forces all reads and
                // updates.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is examViewModel and id 5 is userViewModel, the same ids the setters notify; other
        // ids return false.
        if (9 == variableId) {
            setExamViewModel((app.exam.model.ExamViewModel) variable);
        }
        else if (5 == variableId) {
            setUserViewModel((app.family.model.FamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable app.family.model.FamilyViewModel UserViewModel) {
        // The field is written before the bit, so the pass that sees 0x20 also sees the new model;
        // 0x20 only re-picks the fonts.
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setExamViewModel(@Nullable app.exam.model.ExamViewModel examViewModel) {
        // 0x40 falls in each 0xc* mask, so a new exam model re-registers all five LiveData and
        // re-reads shortTest.
        this.mExamViewModel = examViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 is progressText, 1 answeredCount, 2
        // loadingVisibility, 3 contentVisibility and 4 totalCount. An unknown slot returns false
        // and so triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeExamViewModelProgressText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExamViewModelAnsweredCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeExamViewModelLoadingVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeExamViewModelContentVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeExamViewModelTotalCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamViewModelProgressText(androidx.lifecycle.LiveData<java.lang.String> ExamViewModelProgressText, int fieldId) {
        // A fieldId of 0 is a change of the LiveData's value, so the handler sets that slot's bit
        // and returns true, and a rebind follows. Any other fieldId is ignored. The four handlers
        // below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamViewModelAnsweredCount(androidx.lifecycle.LiveData<java.lang.Integer> ExamViewModelAnsweredCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamViewModelLoadingVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ExamViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamViewModelContentVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ExamViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamViewModelTotalCount(androidx.lifecycle.LiveData<java.lang.Integer> ExamViewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands mid-pass sets fresh bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> examViewModelAnsweredCount = null;
        androidx.lifecycle.LiveData<java.lang.String> examViewModelProgressText = null;
        android.graphics.Typeface userViewModelBoldFont = null;
        android.graphics.Typeface userViewModelRegularFont = null;
        android.graphics.Typeface userViewModelLightFont = null;
        android.graphics.Typeface userViewModelLanguageEqualsArRegularFontBoldFont = null;
        android.graphics.Typeface userViewModelLanguageEqualsArRegularFontLightFont = null;
        app.exam.model.ExamViewModel examViewModel = mExamViewModel;
        int examViewModelShortTestBlueCoronaColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> examViewModelTotalCount = null;
        java.lang.Integer examViewModelAnsweredCountGetValue = null;
        java.lang.Integer examViewModelTotalCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> examViewModelContentVisibility = null;
        java.lang.Integer examViewModelLoadingVisibilityGetValue = null;
        java.lang.String userViewModelLanguage = null;
        java.lang.String examViewModelProgressTextGetValue = null;
        boolean examViewModelShortTest = false;
        androidx.lifecycle.LiveData<java.lang.Integer> examViewModelLoadingVisibility = null;
        app.family.model.FamilyViewModel userViewModel = mUserViewModel;
        java.lang.Integer examViewModelContentVisibilityGetValue = null;
        boolean userViewModelLanguageEqualsAr = false;

        // 0xa0 is userViewModel or a full rebind; a null model or language counts as not "ar".
        if ((dirtyFlags & 0xa0L) != 0) {

                        if (userViewModel != null) {
                            // read UserViewModel.language
                            userViewModelLanguage = userViewModel.language;
                        }

                        // read UserViewModel.language.equals("ar")
                        userViewModelLanguageEqualsAr = ((userViewModelLanguage) != null) ? (userViewModelLanguage).equals("ar") : false;
                    if((dirtyFlags & 0xa0L) != 0) {
                        if(userViewModelLanguageEqualsAr) {
                                // "ar" needs regularFont in both font choices (0x200 and 0x800).
                                // Otherwise boldFont (0x100) and lightFont (0x400) are needed. A
                                // null language counts as not "ar", and only fonts that will be
                                // used are read.
                                dirtyFlags |= 0x200L | 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L | 0x400L;
                        }
                    }
        }
        // 0xdf is every bit except 0x20, so the examViewModel reads below ignore userViewModel
        // changes.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each LiveData is re-read when its own bit, examViewModel (0x40) or a full rebind
            // (0x80) is set; for example, 0xc1 covers progressText.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null examViewModel this LiveData stays null.
                    if (examViewModel != null) {
                        // read ExamViewModel.progressText
                        examViewModelProgressText = examViewModel.progressText;
                    }
                    // Registering the current LiveData replaces any earlier one in slot 0, so a
                    // replaced examViewModel no longer sends changes here; null clears the slot.
                    updateLiveDataRegistration(0, examViewModelProgressText);


                    if (examViewModelProgressText != null) {
                        // read ExamViewModel.progressText.getValue()
                        examViewModelProgressTextGetValue = examViewModelProgressText.getValue();
                    }
            }
            // The same pattern applies to answeredCount, with slot 1 and bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (examViewModel != null) {
                        // read ExamViewModel.answeredCount
                        examViewModelAnsweredCount = examViewModel.answeredCount;
                    }
                    updateLiveDataRegistration(1, examViewModelAnsweredCount);


                    if (examViewModelAnsweredCount != null) {
                        // read ExamViewModel.answeredCount.getValue()
                        examViewModelAnsweredCountGetValue = examViewModelAnsweredCount.getValue();
                    }
            }
            // The same pattern applies to loadingVisibility, with slot 2 and bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (examViewModel != null) {
                        // read ExamViewModel.loadingVisibility
                        examViewModelLoadingVisibility = examViewModel.loadingVisibility;
                    }
                    updateLiveDataRegistration(2, examViewModelLoadingVisibility);


                    if (examViewModelLoadingVisibility != null) {
                        // read ExamViewModel.loadingVisibility.getValue()
                        examViewModelLoadingVisibilityGetValue = examViewModelLoadingVisibility.getValue();
                    }
            }
            // The same pattern applies to contentVisibility, with slot 3 and bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (examViewModel != null) {
                        // read ExamViewModel.contentVisibility
                        examViewModelContentVisibility = examViewModel.contentVisibility;
                    }
                    updateLiveDataRegistration(3, examViewModelContentVisibility);


                    if (examViewModelContentVisibility != null) {
                        // read ExamViewModel.contentVisibility.getValue()
                        examViewModelContentVisibilityGetValue = examViewModelContentVisibility.getValue();
                    }
            }
            // The same pattern applies to totalCount, with slot 4 and bit 0x10; its value feeds
            // ProgressBarCountObserver below.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (examViewModel != null) {
                        // read ExamViewModel.totalCount
                        examViewModelTotalCount = examViewModel.totalCount;
                    }
                    updateLiveDataRegistration(4, examViewModelTotalCount);


                    if (examViewModelTotalCount != null) {
                        // read ExamViewModel.totalCount.getValue()
                        examViewModelTotalCountGetValue = examViewModelTotalCount.getValue();
                    }
            }
            // shortTest is a plain field, so it is re-read only when examViewModel changes or on a
            // full rebind. A null examViewModel gives false and so corona_color, resolved through
            // statusTxt.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (examViewModel != null) {
                        // read ExamViewModel.shortTest
                        examViewModelShortTest = examViewModel.shortTest;
                    }
                // 0x2000 marks the blue branch and 0x1000 the corona_color branch.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(examViewModelShortTest) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ExamViewModel.shortTest ? @color/blue : @color/corona_color
                    examViewModelShortTestBlueCoronaColor = getColorFromResource(this.statusTxt, ((examViewModelShortTest) ? (R.color.blue) : (R.color.corona_color)));
            }
        }
        // boldFont is fetched only for a non-"ar" language, under 0x100.
        if ((dirtyFlags & 0x100L) != 0) {
                    // read UserViewModel.boldFont
                    userViewModelBoldFont = ((userViewModel != null) ? userViewModel.boldFont : null);
        }
        // lightFont is likewise fetched only for a non-"ar" language, under 0x400.
        if ((dirtyFlags & 0x400L) != 0) {
                    // read UserViewModel.lightFont
                    userViewModelLightFont = ((userViewModel != null) ? userViewModel.lightFont : null);
        }
        // 0xa00 covers either branch that uses regularFont, that is, language "ar".
        if ((dirtyFlags & 0xa00L) != 0) {
                    // read UserViewModel.regularFont
                    userViewModelRegularFont = ((userViewModel != null) ? userViewModel.regularFont : null);
        }
        // Example: language "ar" gives regularFont to all three texts. "en" or null gives
        // boldFont to the title and count and lightFont to the status. A null userViewModel leaves
        // every font null.
        if ((dirtyFlags & 0xa0L) != 0) {
                    // read UserViewModel.language.equals("ar") ? UserViewModel.regularFont : UserViewModel.boldFont
                    userViewModelLanguageEqualsArRegularFontBoldFont = ((userViewModelLanguageEqualsAr) ? (userViewModelRegularFont) : (userViewModelBoldFont));
                    // read UserViewModel.language.equals("ar") ? UserViewModel.regularFont : UserViewModel.lightFont
                    userViewModelLanguageEqualsArRegularFontLightFont = ((userViewModelLanguageEqualsAr) ? (userViewModelRegularFont) : (userViewModelLightFont));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The loading ProgressBar's visibility is bound to the LiveData itself, not to the
            // value read above.
            BindingAdapters.bindVisibility(this.mboundView2, examViewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The content layout's visibility is bound the same way, from its own LiveData.
            BindingAdapters.bindVisibility(this.mboundView3, examViewModelContentVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // progressTxt also receives the LiveData rather than its value.
            BindingAdapters.bindText(this.progressTxt, examViewModelProgressText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.progressTxt.setTypeface(userViewModelLanguageEqualsArRegularFontBoldFont);
            this.countTxt.setTypeface(userViewModelLanguageEqualsArRegularFontBoldFont);
            this.statusTxt.setTypeface(userViewModelLanguageEqualsArRegularFontLightFont);
        }
        // 0xd0 means totalCount, examViewModel or a full rebind. The binding's own registration of
        // totalCount brings each change here, so the value is applied, not observed again.
        if ((dirtyFlags & 0xd0L) != 0) {
            // apply the total count while the progress bar is in an activity
            android.widget.ProgressBar progressBar = this.progressBar;
            LifecycleOwner owner = BindingAdapters.getActivity(progressBar);
            // With no activity or no LiveData, nothing is applied on this pass.
            if (owner != null && examViewModelTotalCount != null) {
                // A new observer is built on each pass and given the value read earlier, which may
                // be null; it is not kept afterwards.
                new ProgressBarCountObserver<>(progressBar).onChanged(examViewModelTotalCountGetValue);
            }
        }
        // 0xc2 means answeredCount, examViewModel or a full rebind.
        if ((dirtyFlags & 0xc2L) != 0) {
            // apply the answered count while the progress bar is in an activity
            android.widget.ProgressBar progressBar = this.progressBar;
            LifecycleOwner owner = BindingAdapters.getActivity(progressBar);
            // This is the same guard as for the total: with no activity or no LiveData, the count
            // is not applied on this pass.
            if (owner != null && examViewModelAnsweredCount != null) {
                // ProgressBarObserver receives the answered count read at the top of the pass.
                new ProgressBarObserver<>(progressBar).onChanged(examViewModelAnsweredCountGetValue);
            }
        }
        // Applies the color chosen above; a null examViewModel yields corona_color.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.statusTxt.setTextColor(examViewModelShortTestBlueCoronaColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
