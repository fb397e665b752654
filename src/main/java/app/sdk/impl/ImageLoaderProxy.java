/*
 * co subclass whose a(url, imageView) passes straight to the inherited co logic, adding no
 * behavior of its own.
 */
package app.sdk.impl;

import android.widget.ImageView;

import com.bytedance.novel.proguard.co;

class ImageLoaderProxy extends co {

	ImageLoaderProxy(NovelSdkBase novelSdkBase) {
	}

	@Override
	public void a(String url, ImageView imageView) {
		super.a(url, imageView);
	}
}
