/*
 * Holds the channel and step of a wake-up event under the Gson names wakeup_channel and
 * wakeup_step. toString builds a text form from a decoded prefix, the channel, a quote and a
 * closing brace.
 */
package com.brideno.jibu.bi.track.keepalive;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.brideno.jibu.StringDecryptor;

public class WakeUpEventModel {

    @SerializedName("wakeup_channel")
    private String wakeupChannel;
    @SerializedName("wakeup_step")
    private String wakeupStep;

    public WakeUpEventModel() {
    }

    public String getWakeupChannel() {
        return wakeupChannel;
    }

    public String getWakeupStep() {
        return wakeupStep;
    }

    public void setWakeupChannel(String wakeupChannel) {
        this.wakeupChannel = wakeupChannel;
    }

    public void setWakeupStep(String wakeupStep) {
        this.wakeupStep = wakeupStep;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the channel appears in the text and wakeupStep is not included; a null channel
        // prints as null, and the prefix is decoded anew on every call.
        return StringDecryptor.decrypt("Z1FbVWUfRUZVXkR9AOdlXEtHUSQKdEBzWFEhATttDRc=") +
                this.wakeupChannel +
                '\'' +
                '}';
    }
}
