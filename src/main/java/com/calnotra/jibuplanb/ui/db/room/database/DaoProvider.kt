/*
 * Hands out the memo DAO of the shared database, building the database on first use.
 */
package com.calnotra.jibuplanb.ui.db.room.database

import android.content.Context
import com.calnotra.jibuplanb.ui.memo.entity.MemoDetailDao

object DaoProvider {

    /**
     * Memo Dao
     */
    fun getMemoDao(context: Context): MemoDetailDao {
        return AppDatabase.getDatabase(context).memoDao()
    }

}
