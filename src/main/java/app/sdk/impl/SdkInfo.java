/*
 * bh subclass that passes its constructor arguments up to bh and returns bh's own getInfo result
 * unchanged.
 */
package app.sdk.impl;

import com.bytedance.novel.proguard.bh;

import org.json.JSONException;
import org.json.JSONObject;

class SdkInfo extends bh {

	SdkInfo(
			DefaultNovelSdk novelSdkDefaultImpl,
			String sdkVersion,
			String appId,
			String appVersion,
			int channelType,
			String vendor,
			String model,
			boolean debug,
			boolean preview,
			String innerProps,
			String deviceId,
			String uid,
			String userToken,
			String openId,
			String token,
			String innerSdkInfo,
			String hAppId
	) {

		// The sixteen value parameters go to bh in their declared order, so the argument positions
		// at call sites must match bh's constructor.
		super(
				sdkVersion,
				appId,
				appVersion,
				channelType,
				vendor,
				model,
				debug,
				preview,
				innerProps,
				deviceId,
				uid,
				userToken,
				openId,
				token,
				innerSdkInfo,
				hAppId
		);
	}

	/**
	 * Delegates entirely to bh and keeps the JSONException declared for callers.
	 */
	@Override
	public JSONObject getInfo() throws JSONException {
		return super.getInfo();
	}
}
