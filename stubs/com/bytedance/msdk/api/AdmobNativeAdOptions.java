// Stand-in for com.bytedance.msdk.api.AdmobNativeAdOptions (GroMore SDK): an options holder, no fields used.
package com.bytedance.msdk.api;

public class AdmobNativeAdOptions {
}
