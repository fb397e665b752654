/*
 * Room entity for table memoDetail; an id of 0 on insert lets Room assign the next generated key.
 */
package com.calnotra.jibuplanb.ui.memo.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "memoDetail")
data class MemoEntity(
    @PrimaryKey(autoGenerate = true)
    val id : Long = 0L,
    @ColumnInfo(name = "title")
    var title : String  = "",
    @ColumnInfo(name = "content")
    var content : String = ""
)
