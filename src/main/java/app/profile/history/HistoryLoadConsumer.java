/*
 * The success handler for loading history. It hides the loading view, appends the returned entries
 * to the view model's list, and points the adapter at that same list before refreshing every row.
 */
package app.profile.history;

import io.reactivex.functions.Consumer;

import android.view.View;

import app.covid.adapter.HistoryAdapter;

import com.telrerio.www.model.HistoryResponse;

public final class HistoryLoadConsumer<T> implements Consumer {
    public final HistoryViewModel viewModel;

    @Override
    public void accept(Object t) {
        HistoryResponse response = (HistoryResponse) t;
        HistoryViewModel viewModel = this.viewModel;
        viewModel.loadingVisibility.setValue(View.GONE);
        // addAll appends rather than replaces, so loading twice would show entries twice.
        viewModel.historyList.addAll(response.getHistory());
        HistoryAdapter adapter = viewModel.historyAdapter;
        // The adapter and the view model now share one list object, so removing a row through the
        // adapter also changes viewModel.historyList.
        adapter.historyList = viewModel.historyList;
        adapter.notifyDataSetChanged();
    }

    public HistoryLoadConsumer(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
