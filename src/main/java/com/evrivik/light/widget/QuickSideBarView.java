package com.evrivik.light.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of index letters. Touching it reports the letter under the finger; the letters
 * of the visible list part are drawn highlighted.
 */
public class QuickSideBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>();
    private ProgressCallback listener;
    private int firstSelected = -1;
    private int lastSelected = -1;
    private int touchedIndex = -1;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(List<String> letters) {
        this.letters = letters == null ? new ArrayList<String>() : letters;
        invalidate();
    }

    public void setOnQuickSideBarTouchListener(ProgressCallback listener) {
        this.listener = listener;
    }

    /**
     * Highlights the letters from first to last, both included.
     */
    public void setSelectedIndexes(int first, int last) {
        firstSelected = first;
        lastSelected = last;
        invalidate();
    }

    /** The chooser's name for the same highlight: the visible range of the list. */
    public void setVisibleRange(int first, int last) {
        setSelectedIndexes(first, last);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float itemHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            boolean selected = i == touchedIndex || (i >= firstSelected && i <= lastSelected);
            paint.setColor(selected ? Color.rgb(0x3F, 0x51, 0xB5) : Color.GRAY);
            canvas.drawText(letters.get(i), getWidth() / 2f, itemHeight * (i + 1) - itemHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onProgress(letters.get(index), index, event.getY());
                    }
                    invalidate();
                }
                if (listener != null) {
                    listener.onFinished(true);
                }
                return true;
            default:
                touchedIndex = -1;
                if (listener != null) {
                    listener.onFinished(false);
                }
                invalidate();
                return true;
        }
    }
}
