/*
 * Holds the three properties of a page element event, serialized by Gson as elementSource,
 * elementName and elementDetail; PageTrackUtils.trackElement fills all of them and hands the
 * object to Bi.track.
 */
package com.brideno.jibu.bi.track.page;

import com.google.gson.annotations.SerializedName;

/**
 * 页面元素事件模型
 */
public class PageBrowseEventModel {
    /**
     * 来源页面的类名
     */
    @SerializedName("elementSource")
    private String mElementSource;

    /**
     * Name of the element the event is about, as given by the caller.
     */
    @SerializedName("elementName")
    private String mElementName;

    /**
     * Free-form extra text about the element, passed through unchanged.
     */
    @SerializedName("elementDetail")
    private String mElementDetail;

    public String getElementDetail() {
        return this.mElementDetail;
    }

    public String getElementName() {
        return this.mElementName;
    }

    public String getElementSource() {
        return this.mElementSource;
    }

    public void setElementDetail(String elementDetail) {
        mElementDetail = elementDetail;
    }

    public void setElementName(String elementName) {
        mElementName = elementName;
    }

    public void setElementSource(String elementSource) {
        mElementSource = elementSource;
    }
}
