/*
 * Caches the response's userQualityType in UserCache.userLevel and reports it to
 * GeneralBiTractUtils as a short code. It then picks one of parentCheck's two callbacks. A failed
 * request counts as limited.
 */
package com.galmera.clibrary.model.connector

import android.util.Log
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.model.entity.UserLevel
import com.galmera.clibrary.net.model.response.UserQualityTypeResponse
import com.galmera.clibrary.utils.debug
import com.up.una.RxError
import com.up.una.RxModelCallback

class UserQualityCallback(private val parentCheck: ParentCheck) : RxModelCallback<UserQualityTypeResponse> {
    override fun success(t: UserQualityTypeResponse) {
        debug(t.toString())
        UserCache.userLevel = t.userQualityType
        // HIGH, MIDDLE and LOW each get their own code. Any other level, BLACK included, gets the
        // last one.
        GeneralBiTractUtils.generalTractState(StringDecoder.decode("fFEW5nJVVDDqbkQKclZRUwo="), if (UserCache.userLevel == UserLevel.HIGH.name) StringDecoder.decode("cQ==") else {
            StringDecoder.decode(if (UserCache.userLevel == UserLevel.MIDDLE.name) "cg==" else if (UserCache.userLevel == UserLevel.LOW.name) "cw==" else "dA==")
        })
        // Only BLACK limits. Every other level, including unknown ones, goes on as normal.
        if (UserCache.userLevel == UserLevel.BLACK.name) {
            //如果是黑名单 则走限额逻辑
            parentCheck.onLimited.invoke()
        } else {
            //如果不是黑名单 则走正常逻辑
            parentCheck.onNormal.invoke()
        }

    }

    /**
     * If e is null, the safe call logs the text null before limiting.
     */
    override fun failed(e: RxError?) {
        Log.e(StringDecoder.decode("QkgG7WxRXgs="), e?.error.toString())
        parentCheck.onLimited.invoke()
    }
}
