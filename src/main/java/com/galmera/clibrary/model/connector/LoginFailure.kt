package com.galmera.clibrary.model.connector

/**
 * 登录配置
 */
internal object LoginFailure : Function1<String, Unit> {
    /**
     * Does nothing, so a login failure handed here is dropped.
     */
    override fun invoke(p1: String) {
    }
}
