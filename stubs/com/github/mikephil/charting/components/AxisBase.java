// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry here serves:
// an axis with optional fixed minimum and maximum (v2 names setAxisMinValue/setAxisMaxValue);
// without them the chart scales to its data.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private float axisMinValue = Float.NaN;
    private float axisMaxValue = Float.NaN;

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }

    /** The fixed minimum, or NaN when none was set. */
    public float getAxisMinValue() {
        return axisMinValue;
    }

    /** The fixed maximum, or NaN when none was set. */
    public float getAxisMaxValue() {
        return axisMaxValue;
    }

}
