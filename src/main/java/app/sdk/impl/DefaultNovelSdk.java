/*
 * Default NovelSdkBase implementation that supplies each abstract factory with a placeholder:
 * SdkInfo filled with empty values, a Log-backed logger, an empty registry, and callback, reporter
 * and tracker objects that do nothing.
 */
package app.sdk.impl;

import com.bytedance.novel.proguard.bh;
import com.bytedance.novel.proguard.bl;
import com.bytedance.novel.proguard.bx;
import com.bytedance.novel.proguard.bz;
import com.bytedance.novel.proguard.cf;
import com.bytedance.novel.proguard.dh;

public class DefaultNovelSdk extends NovelSdkBase {

	public DefaultNovelSdk() {}

	@Override
	protected bh createSdkInfo() {
		// By position, sdkVersion gets an empty string, channelType gets 1, both flags are false,
		// and "3.0.0" fills the parameter named innerSdkInfo.
		return new SdkInfo(this, "", "", "", 1, "", "", false, false, "", "", "", "", "", "", "3.0.0", "");
	}

	@Override
	protected bl createCallback() {
		return new NoOpCallback(this);
	}

	@Override
	protected bx createLogger() {
		return new LogPrinter(this);
	}

	@Override
	protected dh createReporter() {
		return new NoOpReporter(this);
	}

	@Override
	protected bz createRegistry() {
		return new EmptyRegistry(this);
	}

	@Override
	protected cf createTracker() {
		return new NoOpTracker(this);
	}
}
