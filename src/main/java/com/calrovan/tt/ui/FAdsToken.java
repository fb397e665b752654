/*
 * Reads and writes the system clipboard's primary clip as plain text, intent or URI. Each reader
 * checks the clip's MIME type first and catches every exception, returning "" or null on a
 * mismatch or on an empty clipboard, where getPrimaryClipDescription returns null. The writers
 * have no try block, so their exceptions reach the caller. set keeps a token stable for six hours,
 * using the TOKEN and TOKEN_TIME keys in SpUtils.
 */
package com.calrovan.tt.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.calrovan.tt.utils.SpUtils;

import java.util.concurrent.TimeUnit;

public class FAdsToken {

    public static String get(Context context) {
        return getText(context);
    }

    public static Intent getIntent(Context context) {
        Intent res = null;
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            boolean targetType = clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_INTENT);
            if (targetType) {
                ClipData data = clipboardManager.getPrimaryClip();
                // Only the first item of the clip is read; any other items are ignored.
                res = data.getItemAt(0).getIntent();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static String getText(Context context) {
        String res = "";
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            boolean targetType = clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
            if (targetType) {
                ClipData data = clipboardManager.getPrimaryClip();
                // If the item has no text, toString throws, the exception is caught and res stays
                // "".
                res = data.getItemAt(0).getText().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static Uri getUri(Context context) {
        Uri res = null;
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            boolean targetType = clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.
                    MIMETYPE_TEXT_URILIST);
            if (targetType) {
                context.getContentResolver();
                ClipData data = clipboardManager.getPrimaryClip();
                res = data.getItemAt(0).getUri();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Empty or null str does nothing, leaving both clipboard and stored token unchanged.
     */
    public static void set(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        String oldTokenStr = SpUtils.getString("TOKEN");
        // getLong returns 0 for a missing key, so a missing time always counts as expired.
        long oldTokenTime = SpUtils.getLong("TOKEN_TIME");
        // 如果本地没有或者token创建时间大于刷新token的间隔，本地赋值
        // 否则使用本地的值
        if (TextUtils.isEmpty(oldTokenStr) ||
                (System.currentTimeMillis() - oldTokenTime) >= TimeUnit.HOURS.toMillis(6L)) {
            // Example: the stored token is 7 hours old, 7h ≥ 6h, so str goes to the clipboard and
            // becomes the stored token with a fresh time. If it is 2 hours old, the stored token
            // is copied back instead and str is dropped.
            setText(context, str);
            SpUtils.putString("TOKEN", str);
            SpUtils.putLong("TOKEN_TIME", System.currentTimeMillis());
        } else {
            // The stored time is not refreshed here, so the six-hour window still runs from when
            // the token was first stored.
            setText(context, oldTokenStr);
        }
    }

    public static void setIntent(Context context, Intent intent) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newIntent("Intent", intent);
        clipboardManager.setPrimaryClip(data);
    }

    public static void setText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("label", text);
        clipboardManager.setPrimaryClip(data);
    }

    public static void setUrl(Context context, Uri uri) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newUri(context.getContentResolver(), "URI", uri);
        clipboardManager.setPrimaryClip(data);
    }
}
