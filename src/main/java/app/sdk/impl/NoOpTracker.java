/*
 * cf tracker whose a ignores both its string and its JSON object, so tracked events go nowhere.
 */
package app.sdk.impl;

import com.bytedance.novel.proguard.cf;

import org.json.JSONObject;

class NoOpTracker extends cf {

	NoOpTracker(DefaultNovelSdk novelSdkDefaultImpl) {
	}

	@Override
	public void a(String s, JSONObject jsonObject) {

	}
}
