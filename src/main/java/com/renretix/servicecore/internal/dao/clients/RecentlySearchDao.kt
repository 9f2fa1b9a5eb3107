/*
 * Room access to recent search texts per user and vertical, with single-row insert, update and
 * delete as Completables and a lookup by text.
 */
package com.renretix.servicecore.internal.dao.clients

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.renretix.models.models.db.RecentlySearchText
import io.reactivex.Completable
import io.reactivex.Single

@Dao
internal interface RecentlySearchDao {

    /**
     * Newest six by updatedDate; older rows stay in the table and are only hidden from this list.
     */
    @Query("SELECT * FROM recentlysearchtext WHERE userId=:userId AND vertical=:vertical ORDER BY updatedDate DESC LIMIT 6")
    fun getRecentlySearchText(userId: Long, vertical: String): Single<List<RecentlySearchText>>

    /**
     * No conflict strategy, so inserting an existing primary key fails with ABORT.
     */
    @Insert
    fun insert(item: RecentlySearchText): Completable

    @Update
    fun update(item: RecentlySearchText): Completable

    @Delete
    fun delete(item: RecentlySearchText): Completable

    /**
     * Matches across all verticals and has no LIMIT, so if the same text exists in two verticals,
     * Room returns only the first row read.
     */
    @Query("SELECT * FROM recentlysearchtext WHERE text=:text AND userId=:userId")
    fun getSearchByText(text: String, userId: Long): Single<RecentlySearchText?>
}
