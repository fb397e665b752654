package com.galmera.clibrary.model.connector

/**
 * 登录配置
 */
internal object LoginSuccess : Function0<Unit> {
    /**
     * Does nothing, so a caller handing this in gets no success follow-up.
     */
    override fun invoke() {
    }
}
