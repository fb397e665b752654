/*
 * Holds a page name and the source of a page event under the Gson keys pagename and elementSource;
 * PageTrackUtils.trackPage fills both and sends the object.
 */
package com.brideno.jibu.bi.track.model;

import com.google.gson.annotations.SerializedName;

public class PageEventModel {
    @SerializedName("pagename")
    private String pageName;

    /**
     * Receives the class name of the context that reported the page.
     */
    @SerializedName("elementSource")
    private String mElementSource;

    public PageEventModel() {
    }

    public String getPageName() {
        return this.pageName;
    }

    public String getmElementSource() {
        return mElementSource;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setmElementSource(String elementSource) {
        mElementSource = elementSource;
    }
}
