package com.brideno.jibu.utils

import androidx.core.content.FileProvider

/**
 * A dedicated subclass keeps this manifest provider entry apart from other FileProvider
 * declarations.
 */
class ApkFileProvider : FileProvider() {
}
