// Stand-in for the StateProgressBar library (com.kofigyan), which no registry here serves:
// a view that draws one numbered circle per state joined by a line, states up to the current
// one filled, with each state's description below it. Written from the app's callers
// (RegAccountActivity: three states, descriptions, current state number; the listener package
// beside it in src/main).
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StateProgressBar extends View {

    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int DEFAULT_MAX_STATES = 3;
    private final List<String> descriptions = new ArrayList<>();
    private int currentStateNumber = 1;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StateProgressBar(Context context) {
        this(context, null);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attribute set goes only to View; none of the library's spb_ attributes, such as the
        // maximum state number or the colours, are read.
        super(context, attrs, defStyleAttr);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setStateDescriptionData(String[] stateDescriptions) {
        setStateDescriptionData(new ArrayList<>(Arrays.asList(stateDescriptions)));
    }

    public void setStateDescriptionData(ArrayList<String> stateDescriptions) {
        descriptions.clear();
        descriptions.addAll(stateDescriptions);
        invalidate();
    }

    public List<String> getStateDescriptionData() {
        return Collections.unmodifiableList(descriptions);
    }

    /** Number of states drawn: one per description, three when none are given. */
    public int getMaxStateNumber() {
        // In the library, the number of states is its own setting, set through setMaxStateNumber,
        // and does not come from the description count; this stub has no such setter.
        return descriptions.isEmpty() ? DEFAULT_MAX_STATES : descriptions.size();
    }

    public void setCurrentStateNumber(StateNumber state) {
        currentStateNumber = state.getValue();
        invalidate();
    }

    public int getCurrentStateNumber() {
        return currentStateNumber;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int wanted = (int) (64 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int states = getMaxStateNumber();
        float density = getResources().getDisplayMetrics().density;
        float radius = 12 * density;
        float cellWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / states;
        float cy = getPaddingTop() + radius + 2 * density;
        text.setTextSize(12 * density);
        int done = Color.rgb(0x25, 0x6F, 0xC2);
        int todo = Color.LTGRAY;
        fill.setStrokeWidth(3 * density);
        for (int i = 0; i < states; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            if (i > 0) {
                fill.setColor(i < currentStateNumber ? done : todo);
                canvas.drawLine(cx - cellWidth, cy, cx, cy, fill);
            }
        }
        for (int i = 0; i < states; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            boolean reached = i < currentStateNumber;
            fill.setColor(reached ? done : todo);
            canvas.drawCircle(cx, cy, radius, fill);
            text.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), cx, cy - (text.ascent() + text.descent()) / 2, text);
            if (i < descriptions.size()) {
                text.setColor(reached ? Color.DKGRAY : Color.GRAY);
                canvas.drawText(descriptions.get(i), cx, cy + radius + 16 * density, text);
            }
        }
    }
}
