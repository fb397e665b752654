/*
 * bx logger that forwards to Android Log at fixed levels: a to debug, b to error and c to info,
 * each keeping the caller's tag.
 */
package app.sdk.impl;

import android.util.Log;

import com.bytedance.novel.proguard.bx;

class LogPrinter implements bx {

	LogPrinter(DefaultNovelSdk novelSdkDefaultImpl) {
	}

	@Override
	public void a(String classTag, String str) {
		Log.d(classTag, str);
	}

	@Override
	public void b(String classTag, String str) {
		Log.e(classTag, str);
	}

	@Override
	public void c(String classTag, String str) {
		Log.i(classTag, str);
	}
}
