// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry here serves:
// bar chart: one bar per entry at its x-index, in the data set's colours, with the formatted
// value above and the x-label below; heights scale between the left axis's minimum and maximum
// (or 0 and the largest value when they are not set).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    private final YAxis axisLeft = new YAxis();
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** Most x-values shown at once; the slots are sized for this many when there are more. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public float getVisibleXRangeMaximum() {
        return visibleXRangeMaximum;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area, BarData data) {
        int slots = data.getXValCount();
        float min = axisLeft.getAxisMinValue();
        float max = axisLeft.getAxisMaxValue();
        float dataMax = 0f;
        float dataMin = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getYVals()) {
                slots = Math.max(slots, e.getXIndex() + 1);
                dataMax = Math.max(dataMax, e.getVal());
                dataMin = Math.min(dataMin, e.getVal());
            }
        }
        if (Float.isNaN(min)) min = dataMin;
        if (Float.isNaN(max)) max = dataMax;
        if (max <= min) max = min + 1f;
        float shown = Math.max(1f, Math.min(slots, visibleXRangeMaximum));
        float slot = area.width() / shown;
        float labelRoom = dp(16);
        float plotBottom = area.bottom - labelRoom;
        float plotTop = area.top + dp(16);
        int sets = data.getDataSetCount();
        for (int s = 0; s < sets; s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            textPaint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float barWidth = slot * 0.7f / sets;
                float left = area.left + slot * e.getXIndex() + slot * 0.15f + barWidth * s;
                float value = Math.max(min, Math.min(max, e.getVal()));
                float top = plotBottom - (value - min) / (max - min) * (plotBottom - plotTop) * phaseY;
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, top, left + barWidth, plotBottom, paint);
                textPaint.setColor(set.getValueTextColor());
                canvas.drawText(formatValue(set, e.getVal(), e, s), left + barWidth / 2, top - dp(3), textPaint);
            }
        }
        textPaint.setTextSize(dp(12));
        for (int x = 0; x < data.getXValCount(); x++) {
            canvas.drawText(data.getXVals().get(x), area.left + slot * (x + 0.5f), area.bottom - dp(3), textPaint);
        }
    }
}
