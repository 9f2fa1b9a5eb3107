/*
 * Room access to the vertical list, exposed as an Observable, written with replacing inserts and
 * emptied by a blocking delete.
 */
package com.renretix.servicecore.internal.dao.clients

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renretix.models.models.db.vertical.VerticalEntity
import io.reactivex.Completable
import io.reactivex.Observable

@Dao
internal interface VerticalDao {

    /**
     * Emits again after each change to table_vertical, so a clear followed by an insert produces
     * two emissions.
     */
    @Query("SELECT * FROM table_vertical")
    fun getVerticals(): Observable<List<VerticalEntity>>

    /**
     * Rows with an existing primary key are overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(verticals:List<VerticalEntity>):Completable

    @Query("DELETE FROM table_vertical")
    fun clearData()
}
