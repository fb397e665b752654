// Stand-in for com.mediation.draw.tt.TTNewsView (private news-feed SDK): a plain labelled view; each
// touch on it is reported to the listener as a news event.
package com.mediation.draw.tt;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class TTNewsView extends FrameLayout {
    private ContentEventListener listener;

    public TTNewsView(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("News feed");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(-1, -1));
    }

    public void setAllTab(Fragment fragment) { }

    public void setListener(ContentEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) listener.onNewsEvent();
        return super.dispatchTouchEvent(ev);
    }
}
