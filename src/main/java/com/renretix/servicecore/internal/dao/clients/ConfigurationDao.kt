/*
 * Room access to stored configuration rows, with blocking calls that replace, read or fetch the
 * version.
 */
package com.renretix.servicecore.internal.dao.clients

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renretix.models.models.db.Configuration

@Dao
internal interface ConfigurationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveConfig(configs:List<Configuration>):List<Long>

    @Query("SELECT * FROM Configuration")
    fun getConfiguration(): List<Configuration>

    /**
     * Reads one row's version; on an empty table Room returns 0.
     */
    @Query("SELECT version FROM Configuration LIMIT 1")
    fun getVersion(): Int
}
