/*
 * Room access to the stored address table: a LiveData read of all rows, and blocking writes that
 * insert, replace, update or wipe it.
 */
package com.renretix.servicecore.internal.dao.clients

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renretix.models.models.location.Address

@Dao
internal interface AddressesDao {
    /**
     * LiveData runs the query off the main thread and re-emits the whole list after each change
     * Room sees on the address table.
     */
    @Query("SELECT * FROM address")
    fun get(): LiveData<List<Address>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg addresses: Address)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(addresses: List<Address>)

    @Update
    fun update(address: Address)

    /**
     * Runs synchronously and deletes every address, so it must not be called on the main thread.
     */
    @Query("DELETE FROM address")
    fun clearData()
}
