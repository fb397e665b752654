package com.galmera.clibrary.net.okcore

import com.galmera.clibrary.StringDecoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

private var CHANGE_BASE_URL = ""

/**
 * @func: requestBody构造
 * @param: [json] jsonString
 */
fun getRequestBody(json: String?) = RequestBody.create(StringDecoder.decode("").toMediaTypeOrNull(), json!!)
