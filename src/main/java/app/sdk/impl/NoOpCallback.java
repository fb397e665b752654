/*
 * bl subclass whose a discards the function it is handed, so that function is never invoked.
 */
package app.sdk.impl;

import com.bytedance.novel.proguard.bl;

import kotlin.jvm.b.l;
import kotlin.x;

class NoOpCallback extends bl {

	NoOpCallback(DefaultNovelSdk novelSdkDefaultImpl) {
		super();
	}

	@Override
	public void a(l<? super String, x> function) {

	}
}
