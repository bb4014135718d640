/*
 * Shows HistoryModel rows from row_history. Each bind attaches a HistoryClickListener for that
 * position to the row's garbage image and rewrites the stored timestamp as "yyyy-MM-dd HH:mm:ss"
 * text. It then sets the view model and model into the binding. historyList is public and assigned
 * from outside. selectedPosition starts at -1 and only HistoryClickListener changes it. A row
 * whose timestamp is null makes the bind throw.
 */
package app.covid.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HistoryBaseBinding;
import app.profile.history.HistoryViewModel;

import com.telrerio.www.R;
import com.telrerio.www.model.HistoryModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Bound as each row's style model; a null value throws during bind.
     */
    public final HistoryViewModel mainViewModel;

    /**
     * -1 means no row has been clicked; onBindViewHolder does not read it.
     */
    public int selectedPosition;

    /**
     * Invoked by HistoryClickListener; the bind only checks it for null.
     */
    public final HistoryItemListener historyListener;

    /**
     * Null until assigned from outside; it counts as zero rows, but a bind against null throws.
     */
    public ArrayList<HistoryModel> historyList;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        } else {
            HistoryModel model;
            ArrayList<HistoryModel> list;
            if ((list = this.historyList) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyList");
                throw null;
            } else {
                model = list.get(position);
                Intrinsics.checkExpressionValueIsNotNull(model, "historyList[position]");
                HistoryHolder itemViewHolder = (HistoryHolder) holder;
                // A fresh listener on every bind makes a recycled holder report the position it
                // shows now, not the one from its previous row.
                itemViewHolder.garbageImage.setOnClickListener(new HistoryClickListener(this, position));
                TextView timestampView = itemViewHolder.timestampText;
                // A null timestamp goes to the else branch and throws before the text or the
                // binding is set.
                String timestamp = model.getTimestamp();
                if (timestamp != null) {
                    // displayFormat is fixed to English, while serverFormat follows the device's
                    // default locale.
                    SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                    SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    // Falls back to the current time when the timestamp cannot be parsed.
                    Date date = new Date();

                    try {
                        // parse matches the pattern from the start of the text; anything left
                        // after the milliseconds is ignored.
                        date = serverFormat.parse(timestamp);
                        Intrinsics.checkExpressionValueIsNotNull(date, "df2.parse(eDate)");
                        Intrinsics.checkExpressionValueIsNotNull(displayFormat.format(date), "df3.format(eDDte)");
                        Intrinsics.checkExpressionValueIsNotNull(date.toString(), "eDDte.toString()");
                    } catch (ParseException exception) {
                        exception.printStackTrace();
                    }

                    // The display pattern drops the milliseconds and turns the T separator into a
                    // space.
                    String formatted = displayFormat.format(date);
                    Intrinsics.checkExpressionValueIsNotNull(formatted, "df3.format(eDDte)");
                    timestampView.setText(formatted);
                    HistoryItemListener listener = this.historyListener;
                    HistoryViewModel viewModel = this.mainViewModel;
                    HistoryBaseBinding binding = itemViewHolder.binding;
                    // These checks run after the timestamp text is set, so a null here leaves the
                    // new text beside the old binding values.
                    if (listener == null) {
                        Intrinsics.checkParameterIsNotNull(listener, "onHistoryClicked");
                        throw null;
                    } else if (viewModel == null) {
                        Intrinsics.checkParameterIsNotNull(viewModel, "mainViewModel");
                        throw null;
                    } else {
                        binding.setStyleModel(viewModel);
                        binding.setHistoryModel(model);
                    }
                } else {
                    Intrinsics.checkParameterIsNotNull(timestamp, "dateInput");
                    throw null;
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        else {
            HistoryBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_history, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate \u2026          false\n        )");
            // Unlike the advice adapters, this binding gets no reference to the adapter.
            return new HistoryHolder(binding);

        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return this.historyList != null ? this.historyList.size() : 0;
    }

    public HistoryAdapter(HistoryViewModel mainViewModel, HistoryItemListener historyListener) {
        this.mainViewModel = mainViewModel;
        this.historyListener = historyListener;
        this.selectedPosition = -1;
    }


}
