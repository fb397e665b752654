/*
 * Holds and sends one analytics event that records whether the app is in the foreground, together
 * with a step label. track builds a fresh model, fills both fields, names the event from
 * EventType.APP_ALIVE and hands the wrapped model to Bi.track.
 */
package com.brideno.jibu.bi.track.appalive;

import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.ui.BiEventModel;
import com.brideno.jibu.bi.track.EventType;

public class AppAliveModel {

    private boolean isForeground;

    private String step;

    public AppAliveModel() {
    }

    public String getStep() {
        return step;
    }

    public boolean isForeground() {
        return isForeground;
    }

    public void setForeground(boolean foreground) {
        isForeground = foreground;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public static void track(boolean foreground, String step) {
        // Any exception while building or sending the event is swallowed, so a failed report never
        // reaches the caller.
        try {
            BiEventModel<AppAliveModel> biEventModel = new BiEventModel();
            AppAliveModel appAliveModel = new AppAliveModel();
            appAliveModel.setForeground(foreground);
            appAliveModel.setStep(step);
            biEventModel.setEventName(EventType.APP_ALIVE.getValue());
            biEventModel.setPropertiesObject(appAliveModel);
            Bi.track(biEventModel);
        }catch (Exception ignored) {
        }
    }
}
