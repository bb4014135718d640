/*
 * Shows one complaint grade in a question row and reports taps on it. The grade's Arabic or
 * English text goes into questionText according to the adapter's lang, questionText's typeface
 * follows the exam view model's language, and taps on answerLayout reach the click listener
 * together with the current grades. Each setter stores its variable, ORs a dirty bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bits: 0x1 grades, 0x2 adapter, 0x4 click listener, 0x8 exam
 * view model, 0x10 full rebind; 0x20 to 0x100 are set only inside executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComplainGradeItemBinding extends QuestionBinding implements app.binding.click.ClickListenerImpl.BindingClickListener {

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ComplainGradeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's two bound views into a two-slot array; no id map is
        // passed because both views are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ComplainGradeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the LinearLayout and slot 1 the TextView; localFieldCount is 0 because no
        // observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Once these views are held in fields, clearing their tags removes the markers that were
        // used to locate them.
        this.answerLayout.setTag(null);
        this.questionText.setTag(null);
        // Tagging the root with this binding lets the binding be looked up later from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new app.binding.click.ClickListenerImpl(this, 1);
        // This runs after mCallback2 exists, because the full-rebind bit it sets is what makes
        // executeBindings attach mCallback2 to answerLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone falls inside every mask executeBindings
                // tests (0x13, 0x18 and 0x10), so it forces a complete pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any set bit is not yet consumed by executeBindings; this layout has
        // no child bindings to ask.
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
        // The ids match the ones the setters pass to notifyPropertyChanged: 7 is grades, 4 the
        // click listener, 8 the adapter and 9 the exam view model. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setGrades((com.telrerio.www.model.ComplainGrades) variable);
        }
        else if (4 == variableId) {
            setClickListener((app.covid.adapter.ComplainGradeListener) variable);
        }
        else if (8 == variableId) {
            setAdapter((app.covid.adapter.QuestionAdapter) variable);
        }
        else if (9 == variableId) {
            setExamViewModel((app.exam.model.ExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrades(@Nullable com.telrerio.www.model.ComplainGrades Grades) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // grades; 0x1 falls in mask 0x13 and so re-picks the text.
        this.mGrades = Grades;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable app.covid.adapter.ComplainGradeListener ClickListener) {
        // Bit 0x4 is in none of executeBindings' masks, and no view depends on the listener, since
        // onClick reads mClickListener at tap time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable app.covid.adapter.QuestionAdapter Adapter) {
        // Bit 0x2 falls in mask 0x13, so a new adapter re-reads lang and the text.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setExamViewModel(@Nullable app.exam.model.ExamViewModel ExamViewModel) {
        // Bit 0x8 falls in mask 0x18, so a new view model re-picks only the typeface.
        this.mExamViewModel = ExamViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered here, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gradesAr = null;
        com.telrerio.www.model.ComplainGrades grades = mGrades;
        app.covid.adapter.QuestionAdapter adapter = mAdapter;
        java.lang.String gradesEn = null;
        java.lang.String adapterLang = null;
        boolean adapterLangEqualsAr = false;
        java.lang.String adapterLangEqualsArGradesArGradesEn = null;
        android.graphics.Typeface examViewModelBodyTypeface = null;
        app.exam.model.ExamViewModel examViewModel = mExamViewModel;
        android.graphics.Typeface examViewModelTitleTypeface = null;
        boolean examViewModelLanguageEqualsAr = false;
        java.lang.String examViewModelLanguage = null;
        android.graphics.Typeface examViewModelBodyTypefaceExamViewModelLanguageEqualsArExamViewModelTitleTypefaceExamViewModelBodyTypeface = null;

        // Mask 0x13 means grades, adapter or a full rebind.
        if ((dirtyFlags & 0x13L) != 0) {

                    if (adapter != null) {
                        // read Adapter.lang
                        adapterLang = adapter.lang;
                    }

                    // read Adapter.lang.equals("ar")
                    adapterLangEqualsAr = ((adapterLang) != null) ? (adapterLang).equals("ar") : false;
                // This records the branch so that only the needed string is fetched: 0x100 for
                // Arabic, 0x80 for English. A null adapter or lang counts as not "ar".
                if((dirtyFlags & 0x13L) != 0) {
                    if(adapterLangEqualsAr) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Mask 0x18 means exam view model or a full rebind; a null view model or language leaves
        // the flag false.
        if ((dirtyFlags & 0x18L) != 0) {

                    if (examViewModel != null) {
                        // read ExamViewModel.language
                        examViewModelLanguage = examViewModel.language;
                    }

                    if (examViewModelLanguage != null) {
                        // read ExamViewModel.language.equals("ar")
                        examViewModelLanguageEqualsAr = examViewModelLanguage.equals("ar");
                    }
                // 0x40 marks that titleTypeface is needed, and 0x20 that bodyTypeface is.
                if((dirtyFlags & 0x18L) != 0) {
                    if(examViewModelLanguageEqualsAr) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // A null grades gives null text in either branch.
        if ((dirtyFlags & 0x100L) != 0) {
                    // read Grades.ar
                    gradesAr = ((grades != null) ? grades.getAr() : null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                    // read Grades.en
                    gradesEn = ((grades != null) ? grades.getEn() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                    // read ExamViewModel.bodyTypeface
                    examViewModelBodyTypeface = ((examViewModel != null) ? examViewModel.bodyTypeface : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                    // read ExamViewModel.titleTypeface
                    examViewModelTitleTypeface = ((examViewModel != null) ? examViewModel.titleTypeface : null);
        }
        // Example: language "ar" picks titleTypeface, while "en" or null picks bodyTypeface; with
        // a null view model both are null.
        if ((dirtyFlags & 0x18L) != 0) {
                    // read ExamViewModel.language.equals("ar") ? ExamViewModel.titleTypeface : ExamViewModel.bodyTypeface
                    examViewModelBodyTypefaceExamViewModelLanguageEqualsArExamViewModelTitleTypefaceExamViewModelBodyTypeface = ((examViewModelLanguageEqualsAr) ? (examViewModelTitleTypeface) : (examViewModelBodyTypeface));
        }
        // Example: lang "ar" shows getAr(), while "en" or a null adapter shows getEn(); null
        // grades show no text.
        if ((dirtyFlags & 0x13L) != 0) {
                    // read Adapter.lang.equals("ar") ? Grades.ar : Grades.en
                    adapterLangEqualsArGradesArGradesEn = ((adapterLangEqualsAr) ? (gradesAr) : (gradesEn));
        }
        // The listener is attached only on a full rebind because mCallback2 is final and never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.answerLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.questionText.setTypeface(examViewModelBodyTypefaceExamViewModelLanguageEqualsArExamViewModelTitleTypefaceExamViewModelBodyTypeface);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a rebind does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, adapterLangEqualsArGradesArGradesEn);
        }
    }
    /**
     * The listener and grades are read at tap time, so the latest setter values apply without a
     * rebind; sourceId and the view are not used.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        app.covid.adapter.ComplainGradeListener clickListener = mClickListener;
        // grades
        com.telrerio.www.model.ComplainGrades grades = mGrades;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        clickListenerJavaLangObjectNull = (clickListener) != (null);




        // With no listener the tap is ignored; grades is passed on even when null.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onComplainGradeSelected(grades);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
