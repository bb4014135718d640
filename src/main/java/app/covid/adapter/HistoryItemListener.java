/*
 * Receives the HistoryModel that HistoryClickListener looks up for a clicked row.
 */
package app.covid.adapter;

import com.telrerio.www.model.HistoryModel;

public interface HistoryItemListener {
    void onHistoryClicked(HistoryModel model);
}
