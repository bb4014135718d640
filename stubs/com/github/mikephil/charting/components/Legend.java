// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry here serves:
// the chart legend (one colour box and label per x-value), drawn when enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
