/*
 * Handles the same user quality response as UserQualityCallback, with the same caching and
 * tracking, but reports to a RetryParentCheck. A BLACK level or any failure calls onLimited, and
 * every other level calls onNormal.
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

class UserQualityRetryCallback(private val parentCheck: RetryParentCheck) : RxModelCallback<UserQualityTypeResponse> {
    override fun success(t: UserQualityTypeResponse) {
        debug(t.toString())
        UserCache.userLevel = t.userQualityType
        // The cached level is compared with UserLevel names. HIGH, MIDDLE and LOW each map to a
        // code, and all other values share the fallback code.
        GeneralBiTractUtils.generalTractState(StringDecoder.decode("fFEW5nJVVDDqbkQKclZRUwo="), if (UserCache.userLevel == UserLevel.HIGH.name) StringDecoder.decode("cQ==") else {
            StringDecoder.decode(if (UserCache.userLevel == UserLevel.MIDDLE.name) "cg==" else if (UserCache.userLevel == UserLevel.LOW.name) "cw==" else "dA==")
        })
        // The check reads UserCache after it has been written above, so it sees this response's
        // level.
        if (UserCache.userLevel == UserLevel.BLACK.name) {
            //如果是黑名单 则走限额逻辑
            parentCheck.onLimited.invoke()
        } else {
            //如果不是黑名单 则走正常逻辑
            parentCheck.onNormal.invoke()
        }
    }

    /**
     * A null e still reaches onLimited, because the safe call turns the logged message into the
     * text null.
     */
    override fun failed(e: RxError?) {
        Log.e(StringDecoder.decode("QkgG7WxRXgs="), e?.error.toString())
        parentCheck.onLimited.invoke()
    }
}
