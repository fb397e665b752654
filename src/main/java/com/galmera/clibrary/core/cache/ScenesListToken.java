/*
 * Gson type token whose subclassing keeps the generic type List<? extends Scenes> available at
 * runtime.
 */
package com.galmera.clibrary.core.cache;

import com.google.gson.reflect.TypeToken;
import com.teltavel.is.Module.Scenes;

import java.util.List;

public final class ScenesListToken extends TypeToken<List<? extends Scenes>> {

    ScenesListToken() {
    }
}
