/*
 * AppbrandProvider subclass that keeps the CommonCallback it is built with in a private field,
 * alongside an AdapterMarker argument.
 */
package app.ads;

import com.bytedance.pangolin.game.appbrand.AppbrandProvider;
import com.bytedance.pangrowth.luckycat.CommonCallback;

public class AppbrandCallbackProvider extends AppbrandProvider {
  private CommonCallback callback;

  public AppbrandCallbackProvider(CommonCallback callback, AdapterMarker marker) {
    this.callback = callback;
  }
}
