package app.advice;

import android.graphics.Typeface;
import android.view.View;

import app.covid.adapter.AdviceAdapter;
import app.covid.adapter.AdviceClickListener;
import app.covid.adapter.AdviceDescAdapter;

import com.telrerio.www.model.Advices;
import com.telrerio.www.model.AdvicesList;
import com.telrerio.www.model.Todo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * State for the advice screens. The runnables fill advicesLists with one group per English
 * complaint name, and clicks look groups up by that name.
 */
public final class AdvicesViewModel extends ViewModel implements AdviceClickListener {

    public String language;

    public Boolean selectedFlag = false;

    public AdviceAdapter advicesHelper;

    public Typeface regularTypeface;
    public Typeface boldTypeface;

    /**
     * Field initializers run before the constructor body while language is still null. So both
     * adapters start with a null language until onAdviceClicked sets one on dateHelper.
     */
    public AdviceDescAdapter dateHelper = new AdviceDescAdapter(this, language);

    public MutableLiveData<Boolean> validDate = new MutableLiveData<>();

    public MutableLiveData<Integer> titleRes = new MutableLiveData<>();

    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();

    public MutableLiveData<Boolean> dateValid = new MutableLiveData<>();

    public ArrayList<Advices> advicesSource = new ArrayList<>();

    public ArrayList<AdvicesList> advicesLists = new ArrayList<>();

    public MutableLiveData<Integer> listVisibility = new MutableLiveData<>();

    public MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();

    /** The advice screen's step: 0 shows the three sections, more than 0 a section's list. */
    public MutableLiveData<Integer> currentStep = new MutableLiveData<>(0);

    /** The same step, under the name the back handler writes it by. */
    public MutableLiveData<Integer> selectedStep = currentStep;

    /**
     * Sets validDate to true even when no group matches. Every group with the clicked English name
     * loads into dateHelper, so the last match wins. language must be set by then, or this throws.
     */
    @Override
    public void onAdviceClicked(Todo dateModel) {
        Intrinsics.checkParameterIsNotNull(dateModel, "dateModel");
        validDate.setValue(true);
        for (AdvicesList advicesList : advicesLists) {
            if (Intrinsics.areEqual(advicesList.getComp_en(), dateModel.getComp_en())) {
                AdviceDescAdapter adviceDescAdapter = dateHelper;
                String str = language;
                if (str == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                List<Todo> advices = advicesList.getAdvices();
                Intrinsics.checkParameterIsNotNull(str, "slang");
                Intrinsics.checkParameterIsNotNull(advices, "postList");
                adviceDescAdapter.language = str;
                adviceDescAdapter.items = advices;
                // tell the detail list that its data changed
                adviceDescAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only the empty view shows until a runnable changes the visibilities.
     */
    public AdvicesViewModel() {
        validDate.setValue(false);
        dateValid.setValue(false);
        progressVisibility.setValue(View.GONE);
        emptyVisibility.setValue(View.VISIBLE);
        listVisibility.setValue(View.GONE);
        advicesHelper = new AdviceAdapter(this, this, language);
    }
}
