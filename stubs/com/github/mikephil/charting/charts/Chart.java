// Stand-in for MPAndroidChart v2 (com.github.mikephil.charting), which no registry here serves:
// base chart view: keeps the data, description, no-data text and legend it is given, animates
// the y-direction, and draws the no-data text, the legend and the description around the
// subclass's plot. Written from ResultsObserver's calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    private String description = "Description";
    private String noDataText = "No chart data available.";
    private final Legend legend = new Legend();
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public String getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Grows the values from 0 to their full size over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Label text of a value: through the set's formatter when it has one. */
    protected String formatValue(DataSet<?> set, float value, Entry entry, int dataSetIndex) {
        // With no formatter on the set, this stub prints the raw float through String.valueOf (for
        // example 42.0), unlike MPAndroidChart, whose data sets fall back to a default value
        // formatter.
        ValueFormatter formatter = set.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, entry, dataSetIndex) : String.valueOf(value);
    }

    /** Draws the data into the given area. */
    protected abstract void drawData(Canvas canvas, RectF area, T data);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(dp(12));
        if (data == null || data.getYValCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        float bottom = getHeight() - getPaddingBottom();
        if (description != null && !description.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight(), bottom - dp(2), textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            bottom -= dp(16);
        }
        if (legend.isEnabled() && data.getDataSetCount() > 0) {
            DataSet<?> set = data.getDataSetByIndex(0);
            List<String> labels = data.getXVals();
            float x = getPaddingLeft();
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < labels.size(); i++) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, bottom - dp(10), x + dp(10), bottom, paint);
                canvas.drawText(labels.get(i), x + dp(14), bottom, textPaint);
                x += dp(24) + textPaint.measureText(labels.get(i));
            }
            textPaint.setTextAlign(Paint.Align.CENTER);
            bottom -= dp(16);
        }
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), bottom);
        drawData(canvas, area, data);
    }
}
