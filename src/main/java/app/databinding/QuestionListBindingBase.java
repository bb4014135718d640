/*
 * Holds the five views and two variables of the question-list binding. The constructor copies each
 * view argument into its same-named field, and the abstract setters leave each subclass to store a
 * variable and raise its own dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract public class QuestionListBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView progressTxt;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView countTxt;
    @NonNull
    public final android.widget.TextView statusTxt;
    // variables
    public app.exam.model.ExamViewModel mExamViewModel;
    /**
     * QuestionListBinding writes this in setUserViewModel and reads it on each pass; when it is
     * null, every font it binds stays null.
     */
    public app.family.model.FamilyViewModel mUserViewModel;

    public QuestionListBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView progressTxt
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView countTxt
        , android.widget.TextView statusTxt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.progressTxt = progressTxt;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.countTxt = countTxt;
        this.statusTxt = statusTxt;
    }
    public abstract void setUserViewModel(@Nullable app.family.model.FamilyViewModel UserViewModel);
    /**
     * QuestionListBinding implements this by storing the model and setting bit 0x40, which
     * re-reads all exam LiveData.
     */
    public abstract void setExamViewModel(@Nullable app.exam.model.ExamViewModel examViewModel);
}
