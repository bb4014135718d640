/*
 * Confirms a history deletion from the profile dialog. It closes the dialog, removes the selected
 * row from the adapter's list at once, and then asks the server to delete the person's history in
 * the background.
 */
package app.profile.history;

import android.view.View;

import app.covid.adapter.HistoryAdapter;

import com.telrerio.www.model.HistoryModel;
import com.telrerio.www.model.PersonIdModel;
import com.telrerio.www.ui.profile.ProfileFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class HistoryDeleteListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int personId;

    @Override
    public final void onClick(View v) {
        fragment.dialog.dismiss();
        HistoryViewModel viewModel = fragment.profileViewModel;
        int personId = this.personId;
        HistoryAdapter adapter = viewModel.historyAdapter;
        ArrayList<HistoryModel> historyList = adapter.historyList;
        // Removal uses adapter.selectedPosition, which the adapter must have set to the tapped row
        // before this click.
        historyList.remove(adapter.selectedPosition);
        // notify the removed row and the rows shifted after it
        adapter.notifyItemRemoved(adapter.selectedPosition);
        adapter.notifyItemRangeChanged(adapter.selectedPosition, adapter.historyList.size());
        // The request runs on an IO thread and reports on the main thread; neither the success nor
        // the error consumer puts the removed row back.
        viewModel.historyApi.deletePatientHistory(new PersonIdModel(personId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingStartConsumer<>(viewModel))
                .doOnTerminate(new LoadingEndAction(viewModel))
                .subscribe(new DeleteSuccessConsumer<>(viewModel), new HistoryErrorConsumer<>(viewModel));
    }

    public HistoryDeleteListener(ProfileFragment fragment, int personId) {
        this.fragment = fragment;
        this.personId = personId;
    }
}
