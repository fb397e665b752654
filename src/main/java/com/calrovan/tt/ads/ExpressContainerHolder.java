/*
 * Holds the FrameLayout into which NativeExpressAdCallbackWrapper places rendered express views.
 */
package com.calrovan.tt.ads;

import android.widget.FrameLayout;

final class ExpressContainerHolder {
    FrameLayout expressContainer;
}
