/*
 * List item for MultiTypeListAdapter that uses its image id as its view type.
 */
package com.brideno.jibu.model.entity

import com.utils.library.ui.adapter.MultiTypeListAdapter

data class TempThisVersionEntity(
    val imgId: Int = 0,
    val title: String= "",
    val btnText: String= ""
): MultiTypeListAdapter.MultiTypeItem {
    override fun getItemType(): Int = imgId

}
