/*
 * Runs an SDK-init step and a module-create step across a fixed list of modules and any registered
 * callbacks. For each entry in ModuleNames, a step builds a class name, loads and instantiates
 * that class by reflection and invokes a named method, logging and skipping any module that fails.
 * Only after every module has been tried does it notify the a_2 callbacks, in registration order.
 * A callback must be added with addCallback before a step runs to be notified by that step.
 */
package app.sdk;

import com.bytedance.novel.base.a_2;
import com.bytedance.novel.base.d;
import com.bytedance.novel.proguard.cn_2;
import com.bytedance.novel.proguard.fr;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class ModuleLoader {

	/**
	 * Shared by both steps and never cleared; adding the same a_2 twice makes it run twice per
	 * step.
	 */
	private static final List<a_2> callbacks = new ArrayList<>();

	public static void initSdk() {
		// touches the singleton so that its class gets initialized
		InitGuard.INSTANCE.hashCode();
		// The fr step runs before any reflected module, so it comes first in the init order.
		new fr().onSDKInit();

		List<String> names = getModuleNames();
		for (String name1 : names) {
			// For the entry "tt" this gives the fixed package prefix followed by "ttImpl"; a name
			// with no matching class lands in the ClassNotFoundException branch.
			String name = "com.bytedance.novel.compile_module." + name1 + "Impl";
			try {
				Class clz = Class.forName(name);
				// A fresh instance is made on each call, so no module object carries over between
				// initSdk and notifyModuleCreate; the class needs an accessible no-argument
				// constructor.
				Object obj = clz.newInstance();
				// getDeclaredMethod finds only methods declared on this class itself, not
				// inherited ones, and this one must take no arguments.
				Method method = clz.getDeclaredMethod("onSDKInit");
				method.invoke(obj);
			} catch (ClassNotFoundException e) {
				cn_2.a.c("NovelSdkLog", "callSdkInit ClassNotFoundException so ignore module:" + name1);
			} catch (IllegalAccessException | java.lang.InstantiationException | NoSuchMethodException |
					InvocationTargetException e) {
				// Exceptions thrown inside onSDKInit arrive wrapped in InvocationTargetException
				// and are logged without detail; the loop then goes on to the next module.
				cn_2.a.c("NovelSdkLog", "callSdkInit error");
			}
		}

		// Callbacks run only after every module has been tried.
		for (a_2 cb : callbacks) {
			cb.onSDKInit();
		}
	}

	public static void addCallback(a_2 cb) {
		callbacks.add(cb);
	}

	public static void notifyModuleCreate(d itemAdapter) {
		List<String> names = getModuleNames();
		for (String name1 : names) {
			String name = "com.bytedance.novel.compile_module." + name1 + "Impl";
			try {
				Class clz = Class.forName(name);
				Object obj = clz.newInstance();
				// Here the reflected method must declare exactly one parameter, of type d.
				Method method = clz.getDeclaredMethod("onNovelModuleCreate", d.class);
				method.invoke(obj, itemAdapter);
			} catch (ClassNotFoundException e) {
				cn_2.a.c("NovelSdkLog", "callSdkModuleCreate so ignore module:" + name1);
			} catch (IllegalAccessException | java.lang.InstantiationException | NoSuchMethodException |
					InvocationTargetException e) {
				cn_2.a.c("NovelSdkLog", "callSdkModuleCreate error");
			}
		}

		for (a_2 cb : callbacks) {
			cb.onNovelModuleCreate(itemAdapter);
		}
	}

	private static List<String> getModuleNames() {
		List<String> rs = new ArrayList<>();
		// Copies the shared array into a new list on every call, keeping the module order.
		for (String name : ModuleNames.moduleNames) {
			rs.add(name);
		}
		return rs;
	}
}
