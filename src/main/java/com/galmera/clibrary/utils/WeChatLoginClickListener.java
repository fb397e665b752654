/*
 * Dialog button listener that starts a WeChat authorization request. It builds and registers an
 * API handle from the cached user id. If the WeChat app is missing, it shows a toast; otherwise it
 * sends a SendAuth request with the decoded scope and state.
 */
package com.galmera.clibrary.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.core.cache.UserCache;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

final class WeChatLoginClickListener implements DialogInterface.OnClickListener {

    final Context context;

    WeChatLoginClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The cached user id goes where the SDK takes its app id, both here and in registerApp, so
        // the two calls must use the same value; true asks the SDK to check the app signature.
        IWXAPI weChat = WXAPIFactory.createWXAPI(context, UserCache.getUserId(), true);
        if (weChat != null) {
            weChat.registerApp(UserCache.getUserId());
            if (!weChat.isWXAppInstalled()) {
                ToastUtilsKt.show(context, StringDecoder.decode(""));
            } else {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = StringDecoder.decode("");
                req.state = StringDecoder.decode("");
                // sendReq only hands the request to WeChat; the authorization result comes back
                // later, outside this method.
                weChat.sendReq(req);
            }
        }
    }
}
