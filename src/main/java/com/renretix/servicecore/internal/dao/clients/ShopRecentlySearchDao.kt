/*
 * Room access to recent searches scoped to a user and a shop, with single-row insert, update and
 * delete as Completables.
 */
package com.renretix.servicecore.internal.dao.clients

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.renretix.models.models.db.ShopRecentlySearch
import io.reactivex.Completable
import io.reactivex.Single

@Dao
internal interface ShopRecentlySearchDao {

    /**
     * Unlike the vertical search list, there is no LIMIT here, so every stored search for the pair
     * comes back, newest first.
     */
    @Query("SELECT * FROM shoprecentlysearch WHERE userId=:userId AND shopId=:shopId ORDER BY updatedDate DESC")
    fun getShopRecentlySearch(userId: Long, shopId: Long): Single<List<ShopRecentlySearch>>

    @Insert
    fun insert(item: ShopRecentlySearch): Completable

    @Update
    fun update(item: ShopRecentlySearch): Completable

    @Delete
    fun delete(item: ShopRecentlySearch): Completable
}
