package app.device;

import com.calrovan.tt.utils.SpUtils;

/**
 * The key-value store ModuleManager keeps the module switches in: SpUtils' store (getString, putString).
 */
public abstract class KeyValueStore extends SpUtils {
}
