package app.covid.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuestionBinding;
import app.exam.model.ExamViewModel;

import com.telrerio.www.R;
import com.telrerio.www.model.ComplainGrades;

import java.util.List;

/**
 * Adapter for ComplainGrades rows. The row at selectedPosition gets the darker background of the
 * current theme: orange when light, blue when dark.
 */
public final class QuestionAdapter extends RecyclerView.Adapter<QuestionHolder> {
    public final ExamViewModel examViewModel;
    public final ComplainGradeListener clickListener;
    public final String lang;
    public boolean darkTheme;
    public List<ComplainGrades> complainGradesList;

    public QuestionAdapter(final ExamViewModel examViewModel, final ComplainGradeListener clickListener, final String lang) {
        this.examViewModel = examViewModel;
        this.clickListener = clickListener;
        this.lang = lang;
    }

    /**
     * -1 means no row is selected. Every setGrades call resets it.
     */
    public int selectedPosition = -1;

    /**
     * The id of the grade chosen earlier for the question on screen (QuestionRestoreRunnable sets it
     * when going back); its row is highlighted like selectedPosition. -1 means none.
     */
    public int selectedGradeId = -1;

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        List<ComplainGrades> complainGrades = this.complainGradesList;
        ComplainGrades question = complainGrades.get(position);

        if (selectedPosition == position || String.valueOf(selectedGradeId).equals(question.getId())) {
            if (!darkTheme) {
                holder.answerLayout.setBackgroundResource(R.drawable.rec_orange_dark);
            }
            else {
                holder.answerLayout.setBackgroundResource(R.drawable.rec_blue_dark);
            }
        }
        else {
            if (!darkTheme) {
                holder.answerLayout.setBackgroundResource(R.drawable.btn_clr_orange);
            }
            else {
                holder.answerLayout.setBackgroundResource(R.drawable.rec_blue);
            }
        }


        holder.binding.setExamViewModel(this.examViewModel);
        holder.binding.setGrades(question);
        holder.binding.setClickListener(this.clickListener);

    }


    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuestionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_question, parent, false);
        // Each row binding keeps a reference to this adapter; it is set once per holder here, not
        // on every bind.
        binding.setAdapter(this);

        return new QuestionHolder(binding);
    }

    public void setGrades(boolean darkTheme, List<ComplainGrades> postList) {
        selectedPosition = -1;
        selectedGradeId = -1;
        // Every list replaces the shown one, a question's single grade too.
        this.darkTheme = darkTheme;
        this.complainGradesList = postList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<ComplainGrades> complainGradesList = this.complainGradesList;
        // The list is null until the first setGrades, so 0 rows are reported.
        return complainGradesList != null ? complainGradesList.size() : 0;
    }
}
