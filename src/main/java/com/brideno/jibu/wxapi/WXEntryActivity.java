package com.brideno.jibu.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galmera.clibrary.core.cache.UserCache;
import com.galmera.clibrary.utils.LiveDataBus;
import com.galmera.clibrary.utils.LogUtilsKt;
import com.galmera.clibrary.utils.wxali.LoginAccount;
import com.galmera.clibrary.utils.wxali.Ways;
import com.brideno.jibu.StringDecryptor;
import com.brideno.jibu.bi.track.EventType;
import com.brideno.jibu.bi.track.TractEventObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

  private boolean loginReported = false;

  private Call tokenCall;
  private Call userInfoCall;

  private static final String tokenUrlTemplate =
      StringDecryptor.decrypt("");

  private static final String userInfoUrlTemplate =
      StringDecryptor.decrypt("");

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IWXAPI api = WXAPIFactory.createWXAPI(this, UserCache.INSTANCE.getUserId(), false);
    api.handleIntent(getIntent(), this);
  }

  @Override
  protected void onDestroy() {
    cancelPendingCalls();
    super.onDestroy();
  }

  @Override
  public void onReq(BaseReq baseReq) {

  }

  private void cancelPendingCalls() {
    cancelCall(tokenCall);
    cancelCall(userInfoCall);
  }

  private void cancelCall(@Nullable Call call) {
    if (call != null && !call.isCanceled()) {
      call.cancel();
    }
  }

  // A login that cannot go on tells the listeners, as a refused authorisation does in onResp.
  private void reportLoginFailed() {
    LiveDataBus.getInstance()
      .getChannel(StringDecryptor.decrypt(""))
      .postValue(false);
  }

  private void requestAccessToken(@Nullable String code) {
    OkHttpClient okHttpClient = new OkHttpClient();
    String requestTokenUrl = MessageFormat.format(tokenUrlTemplate, UserCache.INSTANCE.getUserId(), UserCache.INSTANCE.getDeviceId(), code);
    // The URL templates are hidden literals: a template that gives no URL ends like a failed call.
    HttpUrl tokenUrl = HttpUrl.parse(String.valueOf(requestTokenUrl));
    if (tokenUrl == null) {
      LogUtilsKt.error(StringDecryptor.decrypt("") + requestTokenUrl, StringDecryptor.decrypt(""));
      reportLoginFailed();
      finish();
      return;
    }
    Request accessTokenRequest = new Request.Builder().url(tokenUrl).build();
    tokenCall = okHttpClient.newCall(accessTokenRequest);
    tokenCall.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        LogUtilsKt.error(StringDecryptor.decrypt("") + e.getMessage(), StringDecryptor.decrypt(""));
        reportLoginFailed();
        finish();
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        String tokenBody = null;
        if (response.body() != null) tokenBody = response.body().string();
        LogUtilsKt.error(StringDecryptor.decrypt("") + tokenBody, StringDecryptor.decrypt(""));
        String accessToken = null, openId = null;
        if (tokenBody != null) {
          try {
            JSONObject tokenJson = new JSONObject(tokenBody);
            accessToken = tokenJson.getString(StringDecryptor.decrypt(""));
            openId = tokenJson.getString(StringDecryptor.decrypt(""));
          } catch (JSONException ep) {
            LogUtilsKt.error(StringDecryptor.decrypt("") + ep.getMessage(), StringDecryptor.decrypt(""));
          }
        }
        if (accessToken == null || openId == null) {
          reportLoginFailed();
          finish();
          return;
        }

        requestUserInfo(accessToken, openId);
      }
    });
  }

  private void requestUserInfo(@Nullable String accessToken, @Nullable String openId) {
    String requestUserInfoUrl = MessageFormat.format(userInfoUrlTemplate, accessToken, openId);


    OkHttpClient okHttpClient = new OkHttpClient();
    HttpUrl userInfoUrl = HttpUrl.parse(requestUserInfoUrl);
    if (userInfoUrl == null) {
      LogUtilsKt.error(StringDecryptor.decrypt("") + requestUserInfoUrl, StringDecryptor.decrypt(""));
      reportLoginFailed();
      finish();
      return;
    }
    Request userInfoRequest = new Request.Builder().url(userInfoUrl).build();
    userInfoCall = okHttpClient.newCall(userInfoRequest);
    userInfoCall.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        LogUtilsKt.error(StringDecryptor.decrypt("") + e.getMessage(), StringDecryptor.decrypt(""));
        reportLoginFailed();
        finish();
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        String userInfoBody = null;
        if (response.body() != null) userInfoBody = response.body().string();
        LogUtilsKt.error(StringDecryptor.decrypt("") + userInfoBody, StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(userInfoBody)) {
          reportLoginFailed();
          finish();
          return;
        }

        LogUtilsKt.error(StringDecryptor.decrypt("") + userInfoBody, StringDecryptor.decrypt(""));
        if (userInfoBody != null) {
          try {

            JSONObject userInfoJson = new JSONObject(userInfoBody);
            String wxId = userInfoJson.getString(StringDecryptor.decrypt(""));
            String nickName = userInfoJson.getString(StringDecryptor.decrypt(""));
            String headImgUrl = userInfoJson.getString(StringDecryptor.decrypt(""));

            LoginAccount configuration = LoginAccount.getInstance(WXEntryActivity.this);
            configuration.setWays(Ways.WECHAT);
            configuration.setOpenId(wxId);
            configuration.setNickName(nickName);
            configuration.setHeadImgUrl(headImgUrl);

            UserCache.INSTANCE.setPhoneNumber(wxId);

            if (!loginReported) {
              loginReported = true; // 防止重复上报
              LiveDataBus.getInstance()
                .getChannel(StringDecryptor.decrypt(""))
                .postValue(true);
              LogUtilsKt.error(StringDecryptor.decrypt("") + wxId, StringDecryptor.decrypt(""));
              Map<String, String> eventP = new HashMap<>();
              eventP.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
              TractEventObject.INSTANCE.tractEventMap(EventType.LOGIN_WEIXIN.getValue(), eventP);
            }
          } catch (JSONException ep) {
            LogUtilsKt.error(StringDecryptor.decrypt("") + ep.getMessage(), StringDecryptor.decrypt(""));
            reportLoginFailed();
          }
        }
        finish();
      }
    });
  }


  @Override
  public void onResp(BaseResp baseResp) {
    String logMsg;
    int errCode = baseResp.errCode;
    if (errCode == BaseResp.ErrCode.ERR_OK) {
      logMsg = StringDecryptor.decrypt("") + baseResp.getType();
      LogUtilsKt.error(logMsg, StringDecryptor.decrypt(""));
      SendAuth.Resp sendAuthResp = (SendAuth.Resp) baseResp;
      Map<String, String> eventP = new HashMap<>();
      eventP.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      TractEventObject.INSTANCE.tractEventMap(EventType.LOGIN_WEIXIN.getValue(), eventP);
      requestAccessToken(sendAuthResp.code);
      return;
    }
    String errMsg;
    switch (errCode) {
      case BaseResp.ErrCode.ERR_AUTH_DENIED:
        errMsg = StringDecryptor.decrypt("");
        break;
      case BaseResp.ErrCode.ERR_UNSUPPORT:
        errMsg = StringDecryptor.decrypt("");
        break;
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        errMsg = StringDecryptor.decrypt("");
        break;
      default:
        errMsg = StringDecryptor.decrypt("");
        break;
    }
    Map<String, String> eventP = new HashMap<>();
    eventP.put(StringDecryptor.decrypt(""), errMsg);
    TractEventObject.INSTANCE.tractEventMap(EventType.LOGIN_WEIXIN.getValue(), eventP);
    LiveDataBus.getInstance()
      .getChannel(StringDecryptor.decrypt(""))
      .postValue(false);

    finish();
  }
}
