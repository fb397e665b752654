/*
 * An AdVideoEventCallback implementation that is built from a k provider and adds no methods of
 * its own.
 */
package app.ads;

import com.bytedance.pangolin.game.ad.callback.AdVideoEventCallback;
import com.bytedance.pangrowth.luckycat.k;

public class AdVideoEventAdapter implements AdVideoEventCallback {
  public AdVideoEventAdapter(k provider) {}
}
