package com.calnotra.jibuplanb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A horizontal ruler: one tick per step between min and max, the value under the centre line.
 * Dragging moves the ruler and reports each new value to the listener.
 */
public class RulerView extends View {

    public interface ValueChangeListener {
        void onValueChanged(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Distance between two ticks, in pixels. */
    private final float tickSpacing;
    private float value;
    private float min;
    private float max = 100F;
    private float step = 1F;
    private float downX;
    private float downValue;
    @Nullable
    private ValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 8 dp between ticks; for example, 24 px at density 3.
        tickSpacing = 8 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * step must be above 0, because clamp and onDraw divide by it.
     */
    public void setValue(float value, float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.value = clamp(value);
        invalidate();
    }

    public void setOnValueChangeListener(@Nullable ValueChangeListener listener) {
        this.listener = listener;
    }

    /** Keeps the value within min..max and on a whole step. */
    private float clamp(float v) {
        // Example with min 0, max 100, step 0.5: v 37.3 becomes 74.6 steps, rounds to 75, giving
        // 37.5. v 120 gives 100.
        float steps = Math.round((Math.max(min, Math.min(max, v)) - min) / step);
        // Rounding through 1/step trims the float error left by steps * step.
        float scale = 1F / step;
        return Math.round((min + steps * step) * scale) / scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // Every move is measured from this down point, so rounding does not pile up across
                // moves.
                downValue = value;
                // Keeps a scrolling parent from taking over once the drag has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Dragging to the left brings higher values under the centre line.
                float moved = clamp(downValue + (downX - event.getX()) / tickSpacing * step);
                // The listener fires only when the clamped value changes, not on every move event.
                if (moved != value) {
                    value = moved;
                    invalidate();
                    if (listener != null) {
                        listener.onValueChanged(value);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2F;
        int height = getHeight();
        paint.setColor(Color.GRAY);
        // The ticks that fit in half the width, plus one so the edge tick is drawn too.
        int visible = (int) (centre / tickSpacing) + 1;
        int current = Math.round((value - min) / step);
        int total = Math.round((max - min) / step);
        for (int i = Math.max(0, current - visible); i <= Math.min(total, current + visible); i++) {
            float x = centre + (i - current) * tickSpacing;
            // Counted from min: every 10th tick is longest, every 5th is middle length.
            float length = i % 10 == 0 ? height / 2F : (i % 5 == 0 ? height / 3F : height / 5F);
            canvas.drawLine(x, 0, x, length, paint);
        }
        paint.setColor(Color.rgb(0x2E, 0xB8, 0x6A));
        // The centre marker is 60% of the height, longer than any tick.
        canvas.drawLine(centre, 0, centre, height * 0.6F, paint);
    }
}
