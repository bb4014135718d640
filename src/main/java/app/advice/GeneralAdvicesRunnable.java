package app.advice;

import android.view.View;

import app.covid.adapter.AdviceAdapter;

import com.telrerio.www.R;
import com.telrerio.www.model.AdvicesList;
import com.telrerio.www.model.Todo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the general advice list built from advicesSource.get(0), which must exist. The visibility
 * changes happen before the null checks, so they stay applied even if adviceAdapter or language is
 * null and this throws.
 */
public final class GeneralAdvicesRunnable implements Runnable {
    public final AdvicesViewModel viewModel;

    public GeneralAdvicesRunnable(AdvicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.progressVisibility.setValue(Integer.valueOf(View.GONE));
        viewModel.listVisibility.setValue(Integer.valueOf(View.VISIBLE));
        AdvicesViewModel viewModel = this.viewModel;
        AdviceAdapter adviceAdapter = viewModel.adviceAdapter;
        if (adviceAdapter != null) {
            String language = viewModel.language;
            if (language != null) {
                viewModel.titleRes.setValue(Integer.valueOf(R.string.corona_advice));
                viewModel.advicesLists.clear();
                viewModel.currentStep.setValue(1);
                Iterable<Todo> general = viewModel.advicesSource.get(0).getGeneral();
                HashSet<String> seenNames = new HashSet<>();
                ArrayList<Todo> distinctTodos = new ArrayList<>();
                // keep one entry per English complaint name
                for (Todo todo : general) {
                    if (seenNames.add(todo.getComp_en())) {
                        distinctTodos.add(todo);
                    }
                }
                // Each distinct name gets one group holding every general entry with that name.
                // For example, entries A, B, A give groups A with 2 items and B with 1, and the
                // adapter gets [A, B]. advicesLists is cleared first, so a second run does not add the
                // groups again.
                for (Todo groupTodo : distinctTodos) {
                    viewModel.advicesLists.add(new AdvicesList(groupTodo.getComp_en(), groupTodo.getComp_ar(), (List) StreamSupport.stream(viewModel.advicesSource.get(0).getGeneral()).filter(new GeneralFilter<>(groupTodo)).collect(Collectors.toList())));
                }
                adviceAdapter.updateItems(language, distinctTodos);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
