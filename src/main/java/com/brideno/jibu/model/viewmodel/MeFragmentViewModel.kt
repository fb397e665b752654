/*
 * Serves the profile screen by emitting points-preview and user-level events from connector calls,
 * and by building its menu entries locally from the cached user level. The level event carries the
 * total check-in days halved with integer division, so 7 days gives 3 and 1 day gives 0. Neither
 * network call emits anything on failure, so observers see no event at all then.
 */
package com.brideno.jibu.model.viewmodel

import android.content.Context
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.model.entity.UserLevel
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.galmera.clibrary.utils.flow.setEvent
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor.decrypt
import com.brideno.jibu.common.value.UserLevelEventState
import com.brideno.jibu.common.value.PointsEventState
import com.brideno.jibu.common.value.PointsPreviewEventState
import com.brideno.jibu.model.entity.TempThisVersionEntity

class MeFragmentViewModel: InlandBaseViewModel<PointsEventState>() {

    /**
     * The failure callback is empty, so a failed preview request produces no event.
     */
    suspend fun getGoldsPreview(context: Context) = apiRequestService.goldsConnector.fetchPointsPreview(context, { previewResponse ->
        eventSource.setEvent(PointsPreviewEventState(previewResponse))
    }, {
    })

    // The user level is half of the total check-in days
    suspend fun getUserLevel(context: Context) =
        apiRequestService.signConnector.requestSignList(context, onSuccess = { signListResponse ->
            eventSource.setEvent(UserLevelEventState(signListResponse.checkinDaysTotal / 2))
        }, onFailure = {
        })

    /**
     * Builds a new list on each call, in a fixed display order. Users whose cached level is not
     * HIGH get 8 entries. HIGH users get 10, with the two gated entries inserted at their fixed
     * positions.
     */
    fun getMenuEntities(): MutableList<TempThisVersionEntity> {
        val menuEntities = mutableListOf<TempThisVersionEntity>()
        // The no-argument constructor relies on the entity's default values, which are fixed
        // elsewhere.
        menuEntities.add(TempThisVersionEntity())
        menuEntities.add(TempThisVersionEntity(R.drawable.ic_task,
            decrypt("152O1bjf5qyw2Zuoij2XCAjVtcyIj4DZt6E="),decrypt("1b6L153R5biA")))
        // The cached level is compared by string with the enum's name, so any other value,
        // including null, leaves this entry out.
        if (UserCache.getUserLevel() == UserLevel.HIGH.name)
        menuEntities.add(TempThisVersionEntity(R.drawable.ic_video,
            decrypt("1qaA1IrV5ZSX15SMig+F34y82PrN56yw2ZvXV2Y5"), decrypt("2ZK2177f6beh")))
        menuEntities.add(TempThisVersionEntity(R.drawable.ic_exchange,
            decrypt("16y71qbf6aeL34y8hySC1ZSZ1Pfk"), decrypt("16y71qbf6aeL")))
        menuEntities.add(TempThisVersionEntity(R.drawable.ic_log,
            decrypt("1biH2Jfp6ZKh34y8hzai1ZSX2cjg5r6A2bfe"), decrypt("1biH2Jfp6ZKh")))
        menuEntities.add(TempThisVersionEntity())
        menuEntities.add(TempThisVersionEntity(R.drawable.ic_settings,
            decrypt("1rO61abz55a/1biZgD+M1ZSZ1evG5IeY2bfAicq/2bCx"), decrypt("2ZK215bg5biZ")))
        // The cache is read a second time here, so both gates depend on the same stored value.
        if (UserCache.getUserLevel() == UserLevel.HIGH.name) {
            menuEntities.add(TempThisVersionEntity(R.drawable.ic_security,
                decrypt("1p+/1qfK5r+g176AgD+M16uE1sHK5JWm1br+iNCx2beh19WS57y1"), decrypt("1b6L1r//576A")))
        }
        menuEntities.add(TempThisVersionEntity(R.drawable.ic_help,
            decrypt("1YmI2I//5ZSX2I2ciBiY"), decrypt("1b6L2ZLp5b+m")))
        menuEntities.add(TempThisVersionEntity(R.drawable.icon_copyright,
            decrypt("1rO61abz5ru214qSig+F"), decrypt("1b6L2ZLp5b+m")))
        return menuEntities
    }

}
