package com.calnotra.jibuplanb.ui.memo.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Memos of the table memoDetail. The calls suspend, so Room runs them off the main thread.
 */
@Dao
interface MemoDetailDao {

    @Query("SELECT * FROM memoDetail WHERE id = :id")
    suspend fun findById(id: Long): MemoEntity

    /**
     * Default ABORT conflict strategy: inserting an id that already exists throws.
     */
    @Insert
    suspend fun insert(memo: MemoEntity)

    /**
     * Rows are matched by primary key, so a memo not yet in the table changes nothing.
     */
    @Update
    suspend fun update(memo: MemoEntity)

    @Query("DELETE FROM memoDetail WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM memoDetail")
    suspend fun getAll(): List<MemoEntity>
}
