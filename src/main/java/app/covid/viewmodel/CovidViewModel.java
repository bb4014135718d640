package app.covid.viewmodel;

import android.graphics.Color;
import android.view.View;

import kotlin.text.StringsKt;

import com.telrerio.www.R;
import com.telrerio.www.model.Advices;
import com.telrerio.www.model.results_model;

import covid.api.ApiService;
import covid.base.InjectingViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class CovidViewModel extends InjectingViewModel {

    /**
     * Set to false by ResultCallback.onFailure; applyResults leaves it alone.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData();

    public ApiService repository;

    public String language;

    public MutableLiveData<Integer> riskIcon;

    public MutableLiveData<String> riskLevel;

    public MutableLiveData<String> reason;

    public MutableLiveData<Integer> riskColor;

    public MutableLiveData<Boolean> hasResult;

    /**
     * applyResults always makes one of coldVisibility and fluVisibility VISIBLE and the other
     * GONE.
     */
    public MutableLiveData<Integer> coldVisibility;

    public MutableLiveData<Integer> fluVisibility;

    /**
     * Rounded to whole numbers though stored as float; for example, 42.6 becomes 43.0.
     */
    public float covidRisk;
    public float coldRisk;
    public float fluRisk;

    public MutableLiveData<String> totalRisk;

    public MutableLiveData<String> todoText;

    public MutableLiveData<Integer> progressVisibility;

    public MutableLiveData<Boolean> hasAdvices;

    /**
     * Empty at the start; after any result with advice it holds exactly one Advices entry.
     */
    public ArrayList<Advices> advices;

    public String todo;

    public boolean shortTest;

    public boolean isPartial;

    public CovidViewModel() {
        super();
        this.riskIcon = new MutableLiveData();
        this.riskLevel = new MutableLiveData();
        this.reason = new MutableLiveData();
        this.riskColor = new MutableLiveData();
        this.hasResult = new MutableLiveData();
        this.coldVisibility = new MutableLiveData();
        this.fluVisibility = new MutableLiveData();
        this.totalRisk = new MutableLiveData();
        this.todoText = new MutableLiveData();
        this.progressVisibility = new MutableLiveData();
        this.hasAdvices = new MutableLiveData();
        // Starts with no advices, no result, a null reason and progressVisibility VISIBLE
        // until applyResults hides it.
        this.hasAdvices.setValue(false);
        this.reason.setValue(null);
        this.progressVisibility.setValue(View.VISIBLE);
        this.hasResult.setValue(false);
        this.advices = new ArrayList();
        this.todo = "";
    }

    public static final void applyResults(CovidViewModel viewModel, results_model result) {
        viewModel.progressVisibility.setValue(View.GONE);
        // A risk of 0.4 rounds to 0.0, which counts as zero in the partial check below.
        viewModel.covidRisk = Math.round(result.getResults().getCovid());
        // Only the COVID risk is shown after a short test or when any risk is zero.
        if (viewModel.shortTest) {
            viewModel.isPartial = true;
            viewModel.coldVisibility.setValue(View.VISIBLE);
            viewModel.fluVisibility.setValue(View.GONE);
        } else {
            // Cold and flu are read only after a full test. After a short test they
            // keep their earlier values.
            viewModel.coldRisk = Math.round(result.getResults().getCold());
            viewModel.fluRisk = Math.round(result.getResults().getFlu());
            // For example, cold 12.3, covid 0.4 and flu 7.8 round to 12, 0 and 8; the zero makes
            // the result partial and shows the cold view.
            if ((viewModel.coldRisk == 0.0F) || (viewModel.covidRisk == 0.0F) || (viewModel.fluRisk == 0.0F)) {
                viewModel.isPartial = true;
                viewModel.coldVisibility.setValue(View.VISIBLE);
                viewModel.fluVisibility.setValue(View.GONE);
            } else {
                viewModel.isPartial = false;
                viewModel.fluVisibility.setValue(View.VISIBLE);
                viewModel.coldVisibility.setValue(View.GONE);
            }
        }

        viewModel.hasResult.setValue(true);

        // Always the Arabic text, whatever the language, because the icon switch below compares
        // Arabic labels.
        viewModel.todo = result.getRecommendations().getTodo().getAr();

        // ignoreCase is false, so "EN" or "Ar" matches neither branch.
        if ((StringsKt.equals(viewModel.language, "en", false))) {
            viewModel.totalRisk.setValue(result.getRecommendations().getTotal_risk().getEn());
            viewModel.todoText.setValue(result.getRecommendations().getTodo().getEn());
        } else if ((StringsKt.equals(viewModel.language, "ar", false))) {
            viewModel.totalRisk.setValue(result.getRecommendations().getTotal_risk().getAr());
            viewModel.todoText.setValue(result.getRecommendations().getTodo().getAr());
        }

        // complains, risks and general are checked in that order and the first non-empty list
        // decides; a null list throws.
        boolean hasAnyAdvice = result.getAdvices().getComplains().size() > 0;
        if (hasAnyAdvice) {
            hasAnyAdvice = true;
        } else {
            hasAnyAdvice = result.getAdvices().getRisks().size() > 0;
            if (hasAnyAdvice) {
                hasAnyAdvice = true;
            } else {
                hasAnyAdvice = result.getAdvices().getGeneral().size() > 0;
            }
        }

        // When all three lists are empty, the earlier advices and hasAdvices stay as they were.
        if (hasAnyAdvice) {
            // The advices of this result replace those of an earlier one.
            viewModel.advices.clear();
            viewModel.advices.add(result.getAdvices());
            viewModel.hasAdvices.setValue(true);
        }

        // The Arabic recommendation selects the risk icon and colour.
        if (viewModel.todo == null) return;
        switch (viewModel.todo) {

            case  "إصابة محتملة":
                viewModel.riskIcon.setValue(R.drawable.circle_green);
                viewModel.riskColor.setValue(Color.parseColor("#ABD95C"));
                break;
            case "خطر متوسط":
                viewModel.riskIcon.setValue(R.drawable.circle_orange);
                viewModel.riskColor.setValue(Color.parseColor("#FF9C48"));
                break;
            case "خطر عالي جدًا":
                viewModel.riskIcon.setValue(R.drawable.circle_red);
                viewModel.riskColor.setValue(Color.parseColor("#F44336"));
                break;
            case  "خطر عالي":
                viewModel.riskIcon.setValue(R.drawable.circle_orang_dark);
                viewModel.riskColor.setValue(Color.parseColor("#F37335"));
                break;
            default:
                break;
        }
    }
}
