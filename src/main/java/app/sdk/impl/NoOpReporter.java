/*
 * dh reporter that does nothing for either call, so neither the context setup nor the
 * method-and-JSON reports have any effect.
 */
package app.sdk.impl;

import android.content.Context;

import com.bytedance.novel.proguard.dh;

import org.json.JSONObject;

class NoOpReporter implements dh {

	NoOpReporter(DefaultNovelSdk novelSdkDefaultImpl) {
	}

	@Override
	public void a(Context context) {

	}

	@Override
	public void a(String method, JSONObject body, JSONObject extra) {

	}
}
