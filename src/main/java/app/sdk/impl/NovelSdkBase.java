/*
 * Holds one process-wide SDK object and the helper components it builds. A DefaultNovelSdk is
 * installed when the class loads. init replaces it with the caller's implementation and runs
 * initComponents, which fills every component field through factory methods that subclasses supply
 * or override. Until initComponents has run on an instance, its component getters return null.
 */
package app.sdk.impl;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.novel.proguard.bg;
import com.bytedance.novel.proguard.bh;
import com.bytedance.novel.proguard.bl;
import com.bytedance.novel.proguard.bx;
import com.bytedance.novel.proguard.bz;
import com.bytedance.novel.proguard.ce;
import com.bytedance.novel.proguard.cf;
import com.bytedance.novel.proguard.co;
import com.bytedance.novel.proguard.cu;
import com.bytedance.novel.proguard.dh;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class NovelSdkBase {

	@SuppressLint("CI_StaticFieldLeak")
	private static NovelSdkBase instance;
	static {
		// The object created here has had no initComponents call, so its component fields stay
		// null until init supplies a context.
		instance = new DefaultNovelSdk();
	}

	/**
	 * Set only after initComponents returns; if a factory or an a(context) call throws, the flag
	 * stays false while instance already points at the new object.
	 */
	private static boolean initialized = false;
	public co imageLoader;

	public NovelSdkBase() {
		new ArrayList<>();
	}

	public static void init(NovelSdkBase impl, Context context) {
		// instance is reassigned before initComponents runs, so getInstance returns the new object
		// even while its components are still being built.
		instance = impl;
		instance.initComponents(context);
		initialized = true;
	}

	public static NovelSdkBase getInstance() {
		return instance;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	/**
	 * Storage, image loader and app config have default factories that a subclass may override;
	 * the abstract factories must be supplied.
	 */
	protected ce createStorage() {
		return new ce();
	}

	public Context context;

	public final Context getContext() {
		return context;
	}

	protected co createImageLoader() {
		return new ImageLoaderProxy(this);
	}

	protected bg createAppConfig() {
		return new bg();
	}


	private bg appConfig;

	private bh sdkInfo;

	private bl callback;

	private HashMap<String, cu> itemMap = new HashMap<>();

	public bg getAppConfig() {
		return appConfig;
	}

	public bh getSdkInfo() {
		return sdkInfo;
	}

	protected abstract bh createSdkInfo();

	public final bl getCallback() {
		return callback;
	}

	protected abstract bl createCallback();

	/**
	 * Plain HashMap lookup by id; an id with no entry gives null.
	 */
	public cu getItem(String id) {
		return itemMap.get(id);
	}


	private bx logger;

	private dh reporter;

	private bz registry;

	private ce storage;

	private cf tracker;

	public final bx getLogger() {
		return logger;
	}

	public final dh getReporter() {
		return reporter;
	}

	public final bz getRegistry() {
		return registry;
	}

	public final ce getStorage() {
		return storage;
	}

	public final cf getTracker() {
		return tracker;
	}

	protected abstract bx createLogger();

	protected abstract dh createReporter();

	protected abstract bz createRegistry();

	protected abstract cf createTracker();

	/**
	 * All nine components are created before any receives the context, so every field is set by
	 * the time an a(context) call runs. Only registry, appConfig, reporter and tracker get
	 * a(context); storage, imageLoader and callback do not. Calling this again replaces every
	 * component with new ones.
	 */
	public void initComponents(Context context) {
		this.context = context;
		logger = createLogger();
		registry = createRegistry();
		appConfig = createAppConfig();
		sdkInfo = createSdkInfo();
		tracker = createTracker();
		reporter = createReporter();
		storage = createStorage();
		imageLoader = createImageLoader();
		callback = createCallback();

		registry.a(context);
		appConfig.a(context);
		reporter.a(context);
		tracker.a(context);
	}
}
