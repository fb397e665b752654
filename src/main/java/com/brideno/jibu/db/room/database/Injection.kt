/*
 * Hands out the SportDao from the shared AppDatabase, which is built on the first call.
 */
package com.brideno.jibu.db.room.database

import android.content.Context
import com.brideno.jibu.db.room.dao.SportDao

object Injection {
    fun provideDayDataSource(context: Context): SportDao {
        return AppDatabase.getInstance(context).daoSport()
    }

}
