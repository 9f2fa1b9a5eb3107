/*
 * Room access to cached address-search settings, one lookup per country and split-address flag,
 * with inserts replacing any row that clashes on the primary key.
 */
package com.renretix.servicecore.internal.dao.clients

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renretix.models.models.location.AddressSearch
import io.reactivex.Completable
import io.reactivex.Single

@Dao
internal interface AddressSearchDao {

    /**
     * No ORDER BY, so if several rows match the key pair, which one LIMIT 1 returns is not fixed.
     */
    @Query("SELECT * FROM addresssearch WHERE countryId=:countryId AND isSplitAddress=:isSplitAddress LIMIT 1")
    fun find(countryId: Long, isSplitAddress: Boolean): Single<AddressSearch?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg countryAddressSearches: AddressSearch): Completable
}
