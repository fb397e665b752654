// Stand-in for com.mediation.draw.tt.TTDrawView (private short-video feed SDK): a plain labelled view;
// each touch while visible is reported to the listener as a video event at the current position.
package com.mediation.draw.tt;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class TTDrawView extends FrameLayout {
    private ContentEventListener listener;
    private boolean userVisible = true;
    private int position;

    public TTDrawView(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("Video feed");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(-1, -1));
    }

    public void setVideo(Fragment fragment) { }

    public void setListener(ContentEventListener listener) {
        this.listener = listener;
    }

    public void setVideoUserVisibleHint(boolean visible) {
        userVisible = visible;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && userVisible && listener != null) {
            listener.onVideoEvent(position++);
        }
        return super.dispatchTouchEvent(ev);
    }
}
