// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry here serves:
// turns a value into its label text (v2 interface, without its ViewPortHandler parameter).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface ValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
