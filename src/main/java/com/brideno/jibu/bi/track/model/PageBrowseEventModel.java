/*
 * Holds a single page-browse name, serialized by Gson under page_browse_name, and renders it in
 * toString after a decoded prefix and before a quote and a brace.
 */
package com.brideno.jibu.bi.track.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.brideno.jibu.StringDecryptor;

public class PageBrowseEventModel {

    @SerializedName("page_browse_name")
    private String pageBrowseName;

    public PageBrowseEventModel() {
    }

    public String getPageBrowseName() {
        return pageBrowseName;
    }

    public void setPageBrowseName(String pageBrowseName) {
        this.pageBrowseName = pageBrowseName;
    }

    @NonNull
    @Override
    public String toString() {
        // The prefix goes through StringDecryptor on every call, and a null name appears as the
        // text null.
        return StringDecryptor.decrypt("YFFXVXIdb0dDVXVGCu10fV9UVSMUcVFXVXI9AClyVX5RXQoNJQ==") +
                this.pageBrowseName +
                '\'' +
                '}';
    }
}
