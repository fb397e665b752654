/*
 * Holds fixed ad slot identifiers as constants: banner, native and interstitial ids, a list of
 * reward-video ids, and three activity-page URLs.
 */
package com.utils.library.utils

import java.util.LinkedList

object AdConstant {

    //banner广告位
    const val banner_id = "YOUR_BANNER_ID"

    const val native_id = "YOUR_NATIVE_ID"

    const val InterstitialVideoImage = "YOUR_INTERSTITIAL_ID"

    //激励视频
    val rewardIdsList:LinkedList<String> = LinkedList<String>().apply {
        add("YOUR_REWARD_ID_1")
        add("YOUR_REWARD_ID_2")
        add("YOUR_REWARD_ID_3")
        add("YOUR_REWARD_ID_4")
    }


    /**
     * The three URLs differ only in the adslotId query parameter.
     */
    const val web1 = "https://engine.tuifish.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID_1&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__"
    const val web2 = "https://engine.tuifish.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID_2&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__"
    const val web3 = "https://engine.tuifish.com/index/activity?appKey=YOUR_APP_KEY&adslotId=YOUR_ADSLOT_ID_3&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__"


}
