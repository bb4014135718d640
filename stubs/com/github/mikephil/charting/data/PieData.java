// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry here serves:
// pie chart data: x-labels (slice names) and one pie data set (v2 form).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData extends ChartData<PieDataSet> {
    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, new ArrayList<>(List.of(dataSet)));
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
