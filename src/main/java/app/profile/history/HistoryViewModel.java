/*
 * Backs the patient history list. 500 ms after construction it loads the history for personId, if
 * one is set, through the consumers in this package, and these fill historyList and refresh
 * historyAdapter. The adapter reports taps to onHistoryClicked, which publishes them on
 * clickEvents. loadingVisibility carries View.VISIBLE or View.GONE for a progress view around each
 * request.
 */
package app.profile.history;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.covid.adapter.HistoryAdapter;
import app.covid.adapter.HistoryItemListener;
import com.google.gson.Gson;
import covid.api.ApiService;
import covid.base.InjectingViewModel;

import com.telrerio.www.Utils.ClickEvent;
import com.telrerio.www.model.HistoryModel;
import com.telrerio.www.model.PersonIdModel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class HistoryViewModel extends InjectingViewModel implements HistoryItemListener {

    public ApiService historyApi;
    public Typeface typeface;
    public Typeface boldTypeface;

    public String personId = "";
    public String lang = "";

    public final MutableLiveData<ClickEvent<HistoryModel>> clickEvents = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingVisibility = new MutableLiveData<>();
    public ArrayList<HistoryModel> historyList = new ArrayList<>();
    public HistoryAdapter historyAdapter = new HistoryAdapter(this, this);

    /**
     * Hides the loading view and logs the error as JSON; both the load and the delete error
     * consumers use it.
     */
    public static final void logError(HistoryViewModel viewModel, Throwable error) {
        viewModel.loadingVisibility.setValue(View.GONE);
        Log.d("historyList", new Gson().toJson(error));
    }

    public HistoryViewModel() {
        // give the owner time to set personId before loading
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // An empty personId skips the request; any other value must be a decimal integer,
                // or parseInt throws inside the posted runnable.
                if (!personId.equals("")) {
                    Integer id = Integer.parseInt(personId);
                    historyApi.patientHistory(new PersonIdModel(id))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new RequestStartConsumer<>(HistoryViewModel.this))
                            .doOnTerminate(new RequestEndAction(HistoryViewModel.this))
                            .subscribe(new HistoryLoadConsumer<>(HistoryViewModel.this),
                                    new HistoryLoadErrorConsumer<>(HistoryViewModel.this));
                }
            }
        }, 500L);
    }

    /**
     * Wraps the tapped row in a new ClickEvent and posts it to clickEvents.
     */
    @Override
    public void onHistoryClicked(HistoryModel historyModel) {
        clickEvents.setValue(new ClickEvent<>(historyModel));
    }

}
