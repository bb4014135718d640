// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry here serves:
// bar chart data: x-labels and one bar data set (v2 constructor BarData(List<String>, BarDataSet)).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    public BarData(List<String> xVals, BarDataSet dataSet) {
        super(xVals, new ArrayList<>(List.of(dataSet)));
    }
}
