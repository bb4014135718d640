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

    public Boolean shortTest = false;

    public AdviceAdapter adviceAdapter;

    public Typeface regularTypeface;
    public Typeface boldTypeface;

    /**
     * Field initializers run before the constructor body while language is still null. So both
     * adapters start with a null language until onAdviceClicked sets one on descAdapter.
     */
    public AdviceDescAdapter descAdapter = new AdviceDescAdapter(this, language);

    public MutableLiveData<Boolean> openDialog = new MutableLiveData<>();

    public MutableLiveData<Integer> titleRes = new MutableLiveData<>();

    public MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();

    public MutableLiveData<Boolean> backToResults = new MutableLiveData<>();

    public ArrayList<Advices> advicesSource = new ArrayList<>();

    public ArrayList<AdvicesList> advicesLists = new ArrayList<>();

    public MutableLiveData<Integer> listVisibility = new MutableLiveData<>();

    public MutableLiveData<Integer> emptyVisibility = new MutableLiveData<>();

    /** The advice screen's step: 0 shows the three sections, more than 0 a section's list. */
    public MutableLiveData<Integer> currentStep = new MutableLiveData<>(0);

    /**
     * Sets openDialog to true even when no group matches. Every group with the clicked English name
     * loads into descAdapter, so the last match wins. language must be set by then, or this throws.
     */
    @Override
    public void onAdviceClicked(Todo todo) {
        Intrinsics.checkParameterIsNotNull(todo, "dateModel");
        openDialog.setValue(true);
        for (AdvicesList advicesList : advicesLists) {
            if (Intrinsics.areEqual(advicesList.getComp_en(), todo.getComp_en())) {
                AdviceDescAdapter adviceDescAdapter = descAdapter;
                String lang = language;
                if (lang == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                List<Todo> advices = advicesList.getAdvices();
                Intrinsics.checkParameterIsNotNull(lang, "slang");
                Intrinsics.checkParameterIsNotNull(advices, "postList");
                adviceDescAdapter.language = lang;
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
        openDialog.setValue(false);
        backToResults.setValue(false);
        progressVisibility.setValue(View.GONE);
        emptyVisibility.setValue(View.VISIBLE);
        listVisibility.setValue(View.GONE);
        adviceAdapter = new AdviceAdapter(this, this, language);
    }
}
