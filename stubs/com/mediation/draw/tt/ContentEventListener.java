// Stand-in for com.mediation.draw.tt.ContentEventListener (private content SDK): user activity in a feed.
package com.mediation.draw.tt;

public interface ContentEventListener {
    void onNewsEvent();

    void onVideoEvent(int position);
}
