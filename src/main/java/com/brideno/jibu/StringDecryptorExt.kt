package com.brideno.jibu

/**
 * Extension form of [StringDecryptor.decrypt] used by some screens.
 */
fun String.decrypt(): String = StringDecryptor.decrypt(this)
