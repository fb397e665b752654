/*
 * Room entity for table sportTable, with each column mapped by ColumnInfo to a property of the
 * same name.
 */
package com.brideno.jibu.db.room.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sportTable")
data class SportTable(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    @ColumnInfo(name = "image_resource")
    var image_resource: Int = 0,
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "time")
    var time: Int = 0,
    @ColumnInfo(name = "type")
    var type: Int = 0
)
