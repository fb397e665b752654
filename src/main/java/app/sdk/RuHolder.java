/*
 * Singleton that exposes one shared ru object, created when the class initializes.
 */
package app.sdk;

import com.bytedance.novel.proguard.ru;

public final class RuHolder {
	public static final RuHolder INSTANCE = new RuHolder();

	/**
	 * Static, so every call to getRuHelper returns this same object.
	 */
	private static final ru ruHelper = new ru();

	private RuHolder() {
	}

	public final ru getRuHelper() {
		return ruHelper;
	}
}
