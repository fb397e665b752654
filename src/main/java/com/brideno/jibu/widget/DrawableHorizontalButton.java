package com.brideno.jibu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class DrawableHorizontalButton extends AppCompatButton {

    public DrawableHorizontalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Canvas centerTextWithDrawable(Canvas canvas) {
        Drawable drawable;

        Drawable[] drawables = getCompoundDrawables();
        if (drawables == null) {
            return canvas;
        } else if (drawables[0] == null) {
            drawable = drawables[2]; //Right
        } else {
            drawable = drawables[0]; //Left
        }
        if (drawable == null) {
            return canvas;
        }

        float textWidth = getPaint().measureText(getText().toString()) + drawable.getIntrinsicWidth() + getCompoundDrawablePadding();
        setPadding(0, 0, (int) (getWidth() - textWidth), 0);
        canvas.translate((getWidth() - textWidth) / 2, 0);
        return canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas = centerTextWithDrawable(canvas);
        super.onDraw(canvas);
    }
}
