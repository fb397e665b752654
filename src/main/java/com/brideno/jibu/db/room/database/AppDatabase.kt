/*
 * Room database whose only entity is SportTable, at schema version 1. getInstance hands out one
 * shared instance, built on first use from the application context and the name
 * StringDecryptor.decrypt returns.
 */
package com.brideno.jibu.db.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.db.room.dao.SportDao
import com.brideno.jibu.db.room.dao.SportTable

@Database(entities = [SportTable::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun daoSport(): SportDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null
        private val databaseName = StringDecryptor.decrypt("Q0BfQkRBZFI=")

        fun getInstance(context: Context): AppDatabase {
            // The volatile read skips the lock once the database exists, and the second check
            // inside synchronized stops two racing threads from each building one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context.applicationContext, AppDatabase::class.java,
                StringDecryptor.decrypt("Q0BfQkRBZFI=")
            )
                .build()
        }
    }
}
