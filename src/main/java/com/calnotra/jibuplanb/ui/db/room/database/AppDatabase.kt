/*
 * Builds one Room database file named memo.db holding the memo table, and hands the same instance
 * to every caller.
 */
package com.calnotra.jibuplanb.ui.db.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calnotra.jibuplanb.ui.memo.entity.MemoDetailDao
import com.calnotra.jibuplanb.ui.memo.entity.MemoEntity

/**
 * buildDatabase adds no migrations, so any change to MemoEntity's columns needs the version raised
 * along with a migration.
 */
@Database(entities = [MemoEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun memoDao(): MemoDetailDao
    
    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The unlocked check skips the lock once the database is built. The second check stops
            // two threads from both building it, and @Volatile lets other threads see the stored
            // instance.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                }
            }
            return instance!!
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "memo.db"
            ).build()
        }
    }

}
