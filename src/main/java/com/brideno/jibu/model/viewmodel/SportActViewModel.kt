/*
 * Wraps each sport table operation in an IO-dispatcher context, so callers can suspend from the
 * main thread without blocking it. The caller supplies the data access object on every call, and
 * the view model keeps no state of its own.
 */
package com.brideno.jibu.model.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor.decrypt
import com.brideno.jibu.db.room.dao.SportDao
import com.brideno.jibu.db.room.dao.SportTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SportActViewModel: InlandBaseViewModel<Any>() {

    /**
     * Returns whatever list the query yields; nothing is filtered or sorted here.
     */
    suspend fun getSportData(sportDao: SportDao) : MutableList<SportTable> {
       return withContext(Dispatchers.IO) {
           return@withContext sportDao.getAll()
        }
    }

    suspend fun insertSportData(sportDao: SportDao, sportTable: SportTable) {
        withContext(Dispatchers.IO) {
            sportDao.insertAll(sportTable)
        }
    }

    /**
     * Clears the table first, so defaults replace every existing row instead of adding to it. Then
     * it inserts four rows, each with id 0 and a value of 10.
     */
    suspend fun insertDefaultSportData(sportDao: SportDao) {
        withContext(Dispatchers.IO) {
            sportDao.deleteAll()
            sportDao.insertAll(SportTable(0, R.drawable.run_icon_lock_00, decrypt("1oiI1oPc"), 10),
                SportTable(0, R.drawable.run_icon_lock_06, decrypt("2Ieh1p3K"), 10),
                SportTable(0, R.drawable.run_icon_lock_10, decrypt("2IeD14vc"), 10),
                SportTable(0,R.drawable.run_icon_lock_07, decrypt("1oeB2Ind"),10))
        }
    }

    /**
     * Runs the update on the IO dispatcher; only matching rows change, as the data access object
     * defines.
     */
    suspend fun updateSportData(sportTable: SportTable, sportDao: SportDao) {
        withContext(Dispatchers.IO) {
            sportDao.updateStatus(sportTable)
        }
    }

}
