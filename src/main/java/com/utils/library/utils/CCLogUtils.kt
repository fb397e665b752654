/*
 * Log-style calls keyed by a Class or a tag string, each taking a message that defaults to empty.
 */
package com.utils.library.utils

object CCLogUtils {
    fun d(cls: Class<*>,msg:String=""){
    }

    fun e(cls: Class<*>,msg:String=""){
    }

    fun v(cls: Class<*>,msg:String=""){
    }

    fun e(string: String,msg:String=""){
    }
    fun throwable(cls: Class<*>,errorMsg: String = "") {
    }
}
