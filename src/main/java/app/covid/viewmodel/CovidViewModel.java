package app.covid.viewmodel;

import android.graphics.Color;

import c.c.b.q.n_2;

import com.telrerio.www.R;
import com.telrerio.www.model.Advices;
import com.telrerio.www.model.results_model;

import covid.api.ApiService;
import covid.base.InjectingViewModel;

import j.q.q_2;

import java.util.ArrayList;

/**
 * Holds the risk screen's state, which applyResults fills from one results_model.
 */
public final class CovidViewModel extends InjectingViewModel {

    public q_2<Boolean> isLoading = new q_2();

    public ApiService repository;

    public String language;

    public q_2<Integer> riskIcon;

    public q_2<String> riskLevel;

    public q_2<String> reason;

    public q_2<Integer> riskColor;

    public q_2<Boolean> hasResult;

    public q_2<Integer> coldVisibility;

    public q_2<Integer> fluVisibility;

    public float covidRisk;
    public float coldRisk;
    public float fluRisk;

    public q_2<String> totalRisk;

    public q_2<String> todoText;

    public q_2<Integer> progressVisibility;

    public q_2<Boolean> hasAdvices;

    public ArrayList<Advices> advices;

    public String todo;

    public boolean isFirstLoad;

    public boolean isPartial;

    public CovidViewModel() {
        super();
        this.riskIcon = new q_2();
        this.riskLevel = new q_2();
        this.reason = new q_2();
        this.riskColor = new q_2();
        this.hasResult = new q_2();
        this.coldVisibility = new q_2();
        this.fluVisibility = new q_2();
        this.totalRisk = new q_2();
        this.todoText = new q_2();
        this.progressVisibility = new q_2();
        this.hasAdvices = new q_2();
        // Starts with no advices, no result, a null reason and progressVisibility at 0 until
        // applyResults writes 8.
        this.hasAdvices.i(false);
        this.reason.i((String) null);
        this.progressVisibility.i(0);
        this.hasResult.i(false);
        this.advices = new ArrayList();
        this.todo = "";
    }

    public static final void applyResults(CovidViewModel viewModel, results_model result) {
        viewModel.progressVisibility.i(8);
        // Rounding leaves whole numbers stored as floats, so 42.6 becomes 43.0.
        viewModel.covidRisk = Math.round(result.getResults().getCovid());
        // Only the COVID risk is shown on the first load or when any risk is zero.
        if (viewModel.isFirstLoad) {
            viewModel.isPartial = true;
            viewModel.coldVisibility.i(0);
            viewModel.fluVisibility.i(8);
        } else {
            // Cold and flu are read only when this is not the first load. On the first load they
            // keep their earlier values.
            viewModel.coldRisk = Math.round(result.getResults().getCold());
            viewModel.fluRisk = Math.round(result.getResults().getFlu());
            // The zero test runs after rounding, so a raw 0.4 also takes the partial branch.
            if ((viewModel.coldRisk == 0.0F) || (viewModel.covidRisk == 0.0F) || (viewModel.fluRisk == 0.0F)) {
                viewModel.isPartial = true;
                viewModel.coldVisibility.i(0);
                viewModel.fluVisibility.i(8);
            } else {
                viewModel.isPartial = false;
                viewModel.fluVisibility.i(0);
                viewModel.coldVisibility.i(8);
            }
        }

        viewModel.hasResult.i(true);

        viewModel.todo = result.getRecommendations().getTodo().getAr();

        if ((n_2.z(viewModel.language, "en", false, 2))) {
            viewModel.totalRisk.i(result.getRecommendations().getTotal_risk().getEn());
            viewModel.todoText.i(result.getRecommendations().getTodo().getEn());
        } else if ((n_2.z(viewModel.language, "ar", false, 2))) {
            viewModel.totalRisk.i(result.getRecommendations().getTotal_risk().getAr());
            viewModel.todoText.i(result.getRecommendations().getTodo().getAr());
        }

        // Any non-empty list among complains, risks and general is enough, and the whole Advices
        // object is then added once.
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

        if (hasAnyAdvice) {
            // advices is never cleared here, so each qualifying result appends another entry.
            viewModel.advices.add(result.getAdvices());
            viewModel.hasAdvices.i(true);
        }

        // The Arabic recommendation selects the risk icon and colour.
        if (viewModel.todo == null) return;
        switch (viewModel.todo) {

            case  "إصابة محتملة":
                viewModel.riskIcon.i(R.drawable.circle_green);
                viewModel.riskColor.i(Color.parseColor("#ABD95C"));
                break;
            case "خطر متوسط":
                viewModel.riskIcon.i(R.drawable.circle_orange);
                viewModel.riskColor.i(Color.parseColor("#FF9C48"));
                break;
            case "خطر عالي جدًا":
                viewModel.riskIcon.i(R.drawable.circle_red);
                viewModel.riskColor.i(Color.parseColor("#F44336"));
                break;
            case  "خطر عالي":
                viewModel.riskIcon.i(R.drawable.circle_orang_dark);
                viewModel.riskColor.i(Color.parseColor("#F37335"));
                break;
            // Any other label leaves riskIcon and riskColor as they were.
            default:
                break;
        }
    }
}
