/*
 * Abstract binding for one question row. It keeps answerLayout and questionText, plus four
 * variable fields filled through abstract setters: the QuestionAdapter, ExamViewModel,
 * ComplainGrades item and ComplainGradeListener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.covid.adapter.ComplainGradeListener;
import app.covid.adapter.QuestionAdapter;
import app.exam.model.ExamViewModel;

import com.telrerio.www.model.ComplainGrades;

/**
 * Row binding used by QuestionAdapter. The adapter is set once when the row is created.
 * examViewModel, grades and clickListener are set on every bind.
 */
public abstract class QuestionBinding extends ViewDataBinding {
    /**
     * QuestionAdapter sets this view's background through QuestionHolder: a dark drawable for the
     * selected row and a plain one otherwise, orange or blue by theme.
     */
    public final LinearLayout answerLayout;
    public final TextView questionText;
    public QuestionAdapter mAdapter;
    public ComplainGradeListener mClickListener;
    public ExamViewModel mExamViewModel;
    /**
     * The row's ComplainGrades item; the adapter compares its id with selectedGradeId when
     * highlighting.
     */
    public ComplainGrades mGrades;

    public QuestionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout answerLayout, TextView questionText) {
        super(bindingComponent, root, localFieldCount);
        this.answerLayout = answerLayout;
        this.questionText = questionText;
    }

    public abstract void setClickListener(ComplainGradeListener complainGradeListener);

    public abstract void setGrades(ComplainGrades complainGrades);

    public abstract void setAdapter(QuestionAdapter questionAdapter);

    public abstract void setExamViewModel(ExamViewModel examViewModel);
}
