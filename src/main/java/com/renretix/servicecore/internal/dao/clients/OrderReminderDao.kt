/*
 * Room access to stored order reminders, kept in the orderreminderviewmodel table, with a live
 * list, replacing inserts and a full wipe.
 */
package com.renretix.servicecore.internal.dao.clients

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renretix.models.models.db.OrderReminder
import io.reactivex.Completable
import io.reactivex.Observable

@Dao
internal interface OrderReminderDao {

    /**
     * Observable re-emits the full list after every change to the table, so subscribers see
     * inserts and clears.
     */
    @Query("SELECT * FROM orderreminderviewmodel")
    fun get(): Observable<List<OrderReminder>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg reminder: OrderReminder): Completable

    /**
     * Blocking delete of all reminders; keep it off the main thread.
     */
    @Query("DELETE FROM orderreminderviewmodel")
    fun clearData()
}
