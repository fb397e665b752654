/*
 * Sends page and page-element analytics events. Each method builds a new BiEventModel around a
 * fresh properties object, stamps the caller's runtime class name as the source, and passes it to
 * Bi.track. Neither method sets an event name or catches exceptions, so a null activity or
 * context, or a failure inside Bi.track, reaches the caller.
 */
package com.brideno.jibu.bi.track.page;

import android.app.Activity;
import android.content.Context;

import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.ui.BiEventModel;
import com.brideno.jibu.bi.track.model.PageEventModel;

public class PageTrackUtils {

    /**
     * 页面元素事件埋点
     */
    public static void trackElement(Activity activity, String elementName, String elementDetail) {
        BiEventModel<PageBrowseEventModel> biEventModel = new BiEventModel();
        PageBrowseEventModel pageEventModel = new PageBrowseEventModel();
        // getClass().getName() gives the fully qualified name of the runtime class, so a subclass
        // reports its own name.
        pageEventModel.setElementSource(activity.getClass().getName());
        pageEventModel.setElementName(elementName);
        pageEventModel.setElementDetail(elementDetail);
        biEventModel.setPropertiesObject(pageEventModel);
        Bi.track(biEventModel);
    }

    /**
     * 页面事件埋点
     * @param context 上下文
     * @param pageName 页面名称
     */
    public static void trackPage(Context context, String pageName) {
        BiEventModel<PageEventModel> biEventModel = new BiEventModel();
        PageEventModel pageEventModel = new PageEventModel();
        // Any Context is accepted, so an Application context reports the application class name
        // instead of a screen's.
        pageEventModel.setmElementSource(context.getClass().getName());
        pageEventModel.setPageName(pageName);
        biEventModel.setPropertiesObject(pageEventModel);
        Bi.track(biEventModel);
    }
}
