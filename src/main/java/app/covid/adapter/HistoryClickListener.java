/*
 * Click handler that HistoryAdapter creates for one row position on each bind. A click first
 * stores that position as the adapter's selectedPosition. It then reads the adapter's historyList
 * as it is at click time and passes the entry at that position to the adapter's
 * HistoryItemListener.
 */
package app.covid.adapter;

import android.view.View;

import com.telrerio.www.model.HistoryModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickListener implements View.OnClickListener {
    public HistoryClickListener(HistoryAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        HistoryAdapter historyAdapter = adapter;
        // Set before the lookup, so it changes even when the list is null and the lookup throws.
        historyAdapter.selectedPosition = position;
        HistoryItemListener listener = historyAdapter.historyListener;
        ArrayList<HistoryModel> list = historyAdapter.historyList;
        HistoryModel model;
        if (list != null) {
            model = list.get(position);
            Intrinsics.checkExpressionValueIsNotNull(model, "historyList[position]");
            listener.onHistoryClicked(model);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("historyList");
            throw null;
        }
    }


    public final HistoryAdapter adapter;

    public final int position;
}
