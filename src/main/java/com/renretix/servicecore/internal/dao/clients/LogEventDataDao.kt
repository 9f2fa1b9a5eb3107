/*
 * Room access to logged event rows sharing one table and split by a numeric type column, with one
 * reactive query per type and one delete for all.
 */
package com.renretix.servicecore.internal.dao.clients

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renretix.models.models.db.EventData
import io.reactivex.Completable
import io.reactivex.Observable

@Dao
internal interface LogEventDataDao {
    /**
     * Each getter filters on a fixed type code and re-emits its list whenever the eventdata table
     * changes.
     */
    @Query("SELECT * FROM eventdata WHERE type=46")
    fun getEventData(): Observable<List<EventData>>

    @Query("SELECT * FROM eventdata WHERE type=45")
    fun getExceptionsData(): Observable<List<EventData>>

    @Query("SELECT * FROM eventdata WHERE type=49")
    fun getFwfData(): Observable<List<EventData>>

    @Query("SELECT * FROM eventdata WHERE type=48")
    fun getRequestsData(): Observable<List<EventData>>

    /**
     * Default ABORT conflict handling: a duplicate primary key fails the whole Completable.
     */
    @Insert
    fun insert(eventData: List<EventData>): Completable

    @Insert
    fun insert(vararg eventData: EventData): Completable

    /**
     * Deletes rows of every type at once, not just one kind.
     */
    @Query("DELETE FROM eventdata")
    fun clearData()
}
