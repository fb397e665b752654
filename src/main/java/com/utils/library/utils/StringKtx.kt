/*
 * Shorter names for Kotlin's null-or-empty checks on nullable strings.
 */
package com.utils.library.utils

fun String?.isEmptyOrNull(): Boolean = isNullOrEmpty()

fun String?.isNotEmptyStr(): Boolean = !isNullOrEmpty()
