package app.advice;

import android.graphics.Typeface;

import app.covid.adapter.AdviceAdapter;
import app.covid.adapter.AdviceClickListener;
import app.covid.adapter.AdviceDescAdapter;

import com.telrerio.www.model.Advices;
import com.telrerio.www.model.AdvicesList;
import com.telrerio.www.model.Todo;

import j.q.q_2;
import j.q.y;

import java.util.ArrayList;
import java.util.List;

import o.q.c.g;

/**
 * State for the advice screens. The runnables fill advicesLists with one group per English
 * complaint name, and clicks look groups up by that name.
 */
public final class AdvicesViewModel extends y implements AdviceClickListener {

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

    public q_2<Boolean> validDate = new q_2<>();

    public q_2<Integer> titleRes = new q_2<>();

    public q_2<Integer> progressVisibility = new q_2<>();

    public q_2<Boolean> dateValid = new q_2<>();

    public ArrayList<Advices> advicesSource = new ArrayList<>();

    public ArrayList<AdvicesList> advicesLists = new ArrayList<>();

    public q_2<Integer> listVisibility = new q_2<>();

    public q_2<Integer> emptyVisibility = new q_2<>();

    /**
     * Sets validDate to true even when no group matches. Every group with the clicked English name
     * loads into dateHelper, so the last match wins. language must be set by then, or this throws.
     */
    @Override
    public void onAdviceClicked(Todo dateModel) {
        if (dateModel == null) {
            g.f("dateModel");
            throw null;
        }
        validDate.i(true);
        for (AdvicesList advicesList : advicesLists) {
            if (g.a(advicesList.getComp_en(), dateModel.getComp_en())) {
                AdviceDescAdapter adviceDescAdapter = dateHelper;
                String str = language;
                if (str == null) {
                    g.e();
                    throw null;
                }
                List<Todo> advices = advicesList.getAdvices();
                if (str == null) {
                    g.f("slang");
                    throw null;
                }
                if (advices == null) {
                    g.f("postList");
                    throw null;
                }
                adviceDescAdapter.language = str;
                adviceDescAdapter.items = advices;
                // tell the detail list that its data changed
                adviceDescAdapter.a.b();
            }
        }
    }

    /**
     * 8 is View.GONE and 0 is View.VISIBLE. Only the empty view shows until a runnable changes the
     * visibilities.
     */
    public AdvicesViewModel() {
        validDate.i(false);
        dateValid.i(false);
        progressVisibility.i(8);
        emptyVisibility.i(0);
        listVisibility.i(8);
        advicesHelper = new AdviceAdapter(this, this, language);
    }
}
