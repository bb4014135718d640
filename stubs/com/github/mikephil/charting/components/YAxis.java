// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry here serves:
// a value axis of a bar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
