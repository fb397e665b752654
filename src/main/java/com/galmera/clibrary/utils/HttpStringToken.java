/*
 * Gson type token that keeps the generic type HttpData<String> available at runtime for parsing.
 */
package com.galmera.clibrary.utils;

import com.google.gson.reflect.TypeToken;
import com.galmera.clibrary.net.okcore.HttpData;

public final class HttpStringToken extends TypeToken<HttpData<String>> {

    HttpStringToken() {
    }
}
