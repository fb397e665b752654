// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central): the layer of one guide page.
// Dims the page except the highlighted views, lays each relative guide beside its highlight, and on a tap
// inside a highlight calls its listener (or goes on to the next page); a tap elsewhere removes the guide
// when the page is everywhere-cancelable.
package com.app.hubert.guide.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class GuideLayer extends FrameLayout {
    private final GuidePage page;
    private final Controller controller;
    private final Map<View, GuidePage.Highlight> guides = new HashMap<>();

    public GuideLayer(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true);
        for (GuidePage.Highlight h : page.highlights) {
            RelativeGuide relative = h.options == null ? null : h.options.relativeGuide;
            if (relative == null) continue;
            View view = LayoutInflater.from(context).inflate(relative.layout, this, false);
            addView(view);
            guides.put(view, h);
            relative.onLayoutInflated(view);
        }
    }

    public void enter() {
        if (page.enter != null) startAnimation(page.enter);
    }

    public void exit() {
        if (page.exit != null) startAnimation(page.exit);
    }

    private RectF rectOf(GuidePage.Highlight h) {
        int[] own = new int[2];
        int[] target = new int[2];
        getLocationInWindow(own);
        h.view.getLocationInWindow(target);
        float left = target[0] - own[0];
        float top = target[1] - own[1];
        RectF r = new RectF(left, top, left + h.view.getWidth(), top + h.view.getHeight());
        r.inset(-h.padding, -h.padding);
        return r;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (Map.Entry<View, GuidePage.Highlight> e : guides.entrySet()) {
            View v = e.getKey();
            RelativeGuide g = e.getValue().options.relativeGuide;
            RectF rect = rectOf(e.getValue());
            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();
            int x = (int) rect.left;
            int y = (int) rect.top;
            switch (g.gravity) {
                case Gravity.LEFT: x = (int) rect.left - w - g.padding; break;
                case Gravity.RIGHT: x = (int) rect.right + g.padding; break;
                case Gravity.TOP: y = (int) rect.top - h - g.padding; break;
                case Gravity.BOTTOM: y = (int) rect.bottom + g.padding; break;
                default: break;
            }
            v.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path holes = new Path();
        for (GuidePage.Highlight h : page.highlights) {
            RectF r = rectOf(h);
            switch (h.shape) {
                case CIRCLE:
                    holes.addCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, Path.Direction.CW);
                    break;
                case OVAL:
                    holes.addOval(r, Path.Direction.CW);
                    break;
                case ROUND_RECTANGLE:
                    holes.addRoundRect(r, h.round, h.round, Path.Direction.CW);
                    break;
                default:
                    holes.addRect(r, Path.Direction.CW);
            }
        }
        canvas.save();
        canvas.clipPath(holes, Region.Op.DIFFERENCE);
        canvas.drawColor(0xB3000000);
        canvas.restore();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        for (GuidePage.Highlight h : page.highlights) {
            if (rectOf(h).contains(event.getX(), event.getY())) {
                if (h.options != null && h.options.listener != null) h.options.listener.onClick(h.view, controller);
                else controller.next();
                return true;
            }
        }
        if (page.everywhereCancelable) controller.remove();
        return true;
    }
}
