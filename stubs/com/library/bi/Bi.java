// Stand-in for the private analytics library com.library.bi: events are written to the log only.
package com.library.bi;

import android.util.Log;

public final class Bi {
    public static void track(BiEventModel<?> model) {
        Log.d("Bi", "track " + model.getEventName() + " " + model.getPropertiesObject());
    }
}
