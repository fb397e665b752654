/*
 * Room access to sportTable rows: bulk insert that replaces rows whose id already exists, read of
 * all rows, bulk update by id and delete of all rows.
 */
package com.brideno.jibu.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SportDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg sportTable: SportTable)

    @Query("SELECT * FROM sportTable")
    suspend fun getAll(): MutableList<SportTable>

    /**
     * This one is not suspend, so the caller must choose the thread it runs on.
     */
    @Update(entity = SportTable::class)
    fun updateStatus(vararg sportTable: SportTable)

    @Query("DELETE FROM SportTable")
    suspend fun deleteAll()
}
