/*
 * Stores a JSON module configuration in the key-value store and answers whether a given module id
 * is listed in it. init writes the raw string, and isModuleEnable reads and parses it again on
 * every call, with no caching.
 */
package com.teltavel.is;

import codec.StringDecoder;

import android.text.TextUtils;

import app.device.KeyValueStore;
import util.Logger;

import com.google.gson.Gson;

import java.util.ArrayList;

public class ModuleManager {


    /**
     * Returns true only when the stored module is enabled and some scene's name equals the id's
     * name. Missing data, a disabled module, or a null or empty scene list all give false.
     */
    public static boolean isModuleEnable(ModuleId moduleId) {
        final String moduleValue = KeyValueStore.getString(StringDecoder.decode("fX8LZXx1"));
        if (TextUtils.isEmpty(moduleValue)) {
            return false;
        }
        Module module = new Gson().fromJson(moduleValue, Module.class);
        if (module != null && module.isEnable() && module.getScenesList() != null && !module.getScenesList().isEmpty()) {
            ArrayList<Module.Scenes> scenesArrayList = module.getScenesList();

            for (int i = 0; i < scenesArrayList.size(); i++) {
                // The first matching scene returns true. A scene entry without a name throws
                // NullPointerException here.
                if (scenesArrayList.get(i).getScenes().equals(moduleId.getName())) {
                    return true;
                }
            }
        }
        return false;

    }

    public static void init(String data) {
        // Null or empty data is only logged, and any previously stored value stays in place.
        if (TextUtils.isEmpty(data)) {
            Logger.log(StringDecoder.decode("YkgHRERA"), StringDecoder.decode("XV8rRVxVbwVDX15vWUMQIRpcIw=="));
        } else {
            KeyValueStore.putString(StringDecoder.decode("fX8LZXx1"), data);
        }
    }
}
