/*
 * Runs a question-by-question exam whose state lives in LiveData fields. The constructor posts a
 * delayed start that picks the full or the short complaint request, and both requests' success
 * handlers call onQuestionsLoaded, which stores the complaints and shows the first one. Each grade
 * chosen through onComplainGradeSelected is recorded in clickedQuestions and scoresList at
 * questionNumber. The index then advances, and NextQuestionRunnable shows the next question half a
 * second later, until the count is reached and finished turns true.
 */
package app.exam.model;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.covid.adapter.ComplainGradeListener;
import app.covid.adapter.QuestionAdapter;

import covid.api.ApiService;
import covid.base.InjectingViewModel;

import com.telrerio.www.model.ComplainGrades;
import com.telrerio.www.model.Complains;
import com.telrerio.www.model.GenderModel;
import com.telrerio.www.model.Questions;
import com.telrerio.www.model.QuestionsName;
import com.telrerio.www.model.Scores;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ExamViewModel extends InjectingViewModel implements ComplainGradeListener {
  public Typeface bodyTypeface;
  /**
   * Total question count as text; onComplainGradeSelected parses it back to decide whether another
   * question follows, so it must stay a decimal integer.
   */
  public MutableLiveData<String> allQuestionsNumber = new MutableLiveData<>();
  public MutableLiveData<Integer> answeredCount = new MutableLiveData<>();
  public MutableLiveData<Integer> contentVisibility = new MutableLiveData<>();
  /**
   * Complaints kept after the normalOnly filter; questionNumber indexes into it, and its size
   * drives totalCount and progress.
   */
  public final ArrayList<Complains> complains = new ArrayList<>();
  public ApiService complainsApi;
  /**
   * Chosen grade id per question, indexed like complains; QuestionRestoreRunnable reads it to show
   * an earlier choice again.
   */
  public final ArrayList<Integer> clickedQuestions = new ArrayList<>();
  /**
   * English name of the question on screen; it becomes the question text of each Scores entry.
   */
  public String currentQuestionEn = "";
  public MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();
  public MutableLiveData<Boolean> finished = new MutableLiveData<>();
  public MutableLiveData<Boolean> hasComplaint;
  /**
   * Must be set before the delayed start runs, or that start throws; only en and ar change the
   * title.
   */
  public String language;
  public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
  public QuestionAdapter gradesPresenter;
  /**
   * When true at selection time, the grade replaces the entry at questionNumber instead of being
   * appended.
   */
  public boolean answered;
  public final ArrayList<Scores> scoresList = new ArrayList<>();
  public int questionNumber;
  public MutableLiveData<String> progressText = new MutableLiveData<>();
  public MutableLiveData<String> questionTitle = new MutableLiveData<>();
  public String gender = "";
  public boolean shortTest;
  public Typeface titleTypeface;
  public MutableLiveData<Boolean> resultVisible = new MutableLiveData<>();
  public MutableLiveData<Integer> totalCount = new MutableLiveData<>();
  /**
   * Handle of the running request, disposed in onCleared; it stays null until the delayed start
   * subscribes.
   */
  public Disposable subscription;
  /**
   * When true, only complaints whose type is normal are kept on load.
   */
  public boolean normalOnly;
  /** Set when the view model is cleared: a load that has not started yet never starts. */
  public boolean cleared;

  /**
   * Both load paths end here. Needs at least one complaint left after the filter, because the first
   * one is shown; none throws IndexOutOfBoundsException. Complaints are appended, so a second load
   * adds to the first.
   */
  public static final void onQuestionsLoaded(ExamViewModel model, Questions questions) {
    // The whole response is logged as JSON before use.
    Log.d("examModel", new Gson().toJson(questions));
    model.loadingState.setValue(true);
    model.loadingVisibility.setValue(View.GONE);
    model.contentVisibility.setValue(View.VISIBLE);
    for (Complains complain : questions.getComplains()) {
      // In normal-only mode, complaints of any other type are skipped.
      if (model.normalOnly && !complain.getComp_type().equals("normal")) {
        continue;
      }
      model.complains.add(complain);
    }
    // The first kept complaint becomes the shown question; questionNumber is not reset here.
    model.showQuestionTitle(model.complains.get(0).getQuestionsName(),
        model.complains.get(0).getComp_type());
    model.currentQuestionEn = model.complains.get(0).getQuestionsName().getEn();
    QuestionAdapter adapter = model.gradesPresenter;
    // The adapter is built in the delayed start before either request subscribes, so both load
    // paths find it set.
    if (adapter == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    adapter.setGrades(model.shortTest, model.complains.get(0).getComplainGrades());
    // Both counts come from the filtered list: with 12 received and 4 of them not normal under
    // normalOnly, they become 8 and "8".
    model.totalCount.setValue(model.complains.size());
    model.allQuestionsNumber.setValue(String.valueOf(model.complains.size()));
    // With questionNumber at 0 this shows "0 % ".
    model.updateProgress();
  }

  @Override
  public void onComplainGradeSelected(ComplainGrades complainGrades) {
    Intrinsics.checkParameterIsNotNull(complainGrades, "complainGrades");
    ComplainGrades grade = complainGrades;

    // Replace path: it overwrites the stored grade and score at questionNumber, so both lists must
    // already hold that index.
    if (answered) {
      ArrayList<Integer> clicked = clickedQuestions;
      int gradeId = Integer.parseInt(grade.getId());
      clicked.set(questionNumber, gradeId);
      ArrayList<Scores> scores = this.scoresList;
      int index = this.questionNumber;
      // Each literal " ? " is removed from the English text before it is saved as the score's
      // question.
      String question = StringsKt.replace(this.currentQuestionEn, " ? ", "", false);
      int scoreId = Integer.parseInt(grade.getId());
      scores.set(index, new Scores(question, scoreId));
    } else {
      // Append path: the new entries land at questionNumber only while both lists' sizes equal
      // questionNumber, as when each earlier question was answered once in order; the check below
      // then reads that index.
      this.answered = true;
      ArrayList<Integer> clicked = this.clickedQuestions;
      int gradeId = Integer.parseInt(grade.getId());
      clicked.add(gradeId);
      ArrayList<Scores> scores = this.scoresList;
      String question = StringsKt.replace(this.currentQuestionEn, " ? ", "", false);
      int scoreId = Integer.parseInt(grade.getId());
      scores.add(new Scores(question, scoreId));
      Intrinsics.checkExpressionValueIsNotNull(this.scoresList.get(this.questionNumber), "scoresList[questionNumber]");
    }
    // The loading view shows at once; NextQuestionRunnable swaps it back when it runs.
    resetVisibility();
    this.answered = false;
    this.questionNumber++;

    String allQuestions = this.allQuestionsNumber.getValue();
    if (allQuestions == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    Intrinsics.checkExpressionValueIsNotNull(allQuestions, "allQuestionsNumber.value!!");
    // Example: with "10" questions, answering index 9 makes questionNumber 10, which is not below
    // 10, so finished is set instead of posting a next question.
    if (this.questionNumber < Integer.parseInt(allQuestions)) {
      updateProgress();
      // The next question appears 500 ms later, on this thread's looper.
      new Handler().postDelayed(new NextQuestionRunnable(this), 500);
    } else {
      this.finished.setValue(true);
    }

    MutableLiveData<Integer> counter = this.answeredCount;
    Integer count = this.answeredCount.getValue();
    // A null count stays null; the constructor sets 0, so it counts up by one per answer.
    counter.setValue(count != null ? Integer.valueOf(count + 1) : null);

  }

  /**
   * INVISIBLE hides the question but keeps its layout space, unlike GONE.
   */
  public final void resetVisibility() {
    this.loadingVisibility.setValue(View.VISIBLE);
    this.contentVisibility.setValue(View.INVISIBLE);
  }

  /**
   * Sets starting LiveData values, then posts the load 500 ms later; shortTest, language, gender
   * and complainsApi are read only when the posted code runs, so they must be set within that
   * delay.
   */
  public ExamViewModel() {
    this.hasComplaint = new MutableLiveData<>();
    this.hasComplaint.setValue(false);
    this.finished.setValue(false);
    this.answeredCount.setValue(0);
    this.allQuestionsNumber.setValue("0");
    this.questionTitle.setValue(null);
    new Handler().postDelayed(new Runnable() {
      @Override
      public final void run() {
        ExamViewModel model = ExamViewModel.this;
        // onCleared may have run during the delay; then no request is made.
        if (model.cleared) {
          return;
        }
        if (!model.shortTest) {
          String gender = model.gender;
          String language = model.language;
          if (language == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          // Built before subscribing, since onQuestionsLoaded calls setGrades on it.
          model.gradesPresenter = new QuestionAdapter(model, model, language);
          ApiService api = model.complainsApi;
          if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("complainsApi");
            throw null;
          }
          // Network work runs on the io scheduler and results arrive on the main thread; the
          // subscribe hook shows the loading indicator.
          model.subscription = api.getComplains(new GenderModel(gender)).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(new ShowLoadingConsumer<>(model)).doOnTerminate(new LoadingFinishAction(model))
              .subscribe(new ComplainsLoadedConsumer<>(model), new LoadErrorConsumer<>(model));
        } else {
          // Short test: a request without gender, wired to the short-test handlers.
          String language = model.language;
          if (language == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          model.gradesPresenter = new QuestionAdapter(model, model, language);
          ApiService api = model.complainsApi;
          if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("complainsApi");
            throw null;
          }
          model.subscription = api.getShortComplains().subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(new ShortTestLoadingConsumer<>(model)).doOnTerminate(new ShortTestFinishAction(model))
              .subscribe(new ShortTestLoadedConsumer<>(model), new ShortTestErrorConsumer<>(model));
        }
      }
    }, 500);
  }

  @Override
  public void onCleared() {
    // Flag first, so a pending delayed start sees it and returns without subscribing.
    this.cleared = true;
    Disposable disposable = this.subscription;
    if (disposable != null) {
      disposable.dispose();
    } else {
      // cleared before the questions started loading: nothing to dispose
    }
  }

  /**
   * Normal complaints show the plain name; other types get " ? " in English or the Arabic question
   * mark in Arabic. Language is matched exactly and case-sensitively, so any language other than
   * en or ar leaves questionTitle as it was, while hasComplaint still changes.
   */
  public final void showQuestionTitle(QuestionsName questionsName, String compType) {
    Intrinsics.checkParameterIsNotNull(questionsName, "result1");
    Intrinsics.checkParameterIsNotNull(compType, "result");
    if (compType.equals("normal")) {
      this.hasComplaint.setValue(false);

      if (StringsKt.equals(this.language, "en", false)) {
       this.questionTitle.setValue(questionsName.getEn());
      } else if (StringsKt.equals(this.language, "ar", false)) {
        this.questionTitle.setValue(questionsName.getAr());
      }

    } else {
      this.hasComplaint.setValue(true);
      if (StringsKt.equals(this.language, "en", false)) {
        this.questionTitle.setValue(questionsName.getEn() + " ? ");
      } else if (StringsKt.equals(this.language, "ar", false)) {
        this.questionTitle.setValue(questionsName.getAr() + " ؟ ");
      }

    }
  }

  /**
   * Percentage of questions passed, truncated: questionNumber 3 of 8 gives 0.375 * 100 = 37.5,
   * cast to 37, shown as "37 % ". An empty list gives 0/0 = NaN in float, which casts to 0.
   */
  public final void updateProgress() {
    MutableLiveData<String> progress = this.progressText;
    StringBuilder sb = new StringBuilder();
    sb.append((int) ((((float) this.questionNumber) / ((float) this.complains.size())) * 100.0f));
    sb.append(" % ");
    progress.setValue(sb.toString());
  }
}
