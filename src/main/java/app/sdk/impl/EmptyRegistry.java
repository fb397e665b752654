/*
 * bz registry that answers both lookups with null and a() with an empty string, so callers must
 * handle null results.
 */
package app.sdk.impl;

import com.bytedance.novel.proguard.bv;
import com.bytedance.novel.proguard.bz;
import com.bytedance.novel.proguard.cg;
import com.bytedance.novel.proguard.ci;

class EmptyRegistry extends bz {

	EmptyRegistry(DefaultNovelSdk novelSdkDefaultImpl) {
	}

	@Override
	public bv a(String label) {
		return null;
	}

	@Override
	public ci a(cg eventInfo) {
		return null;
	}

	@Override
	public String a() {
		return "";
	}
}
