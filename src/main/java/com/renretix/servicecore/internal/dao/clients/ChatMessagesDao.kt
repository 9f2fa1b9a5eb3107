/*
 * Room access to chat messages stored per order, read and cleared one order at a time.
 */
package com.renretix.servicecore.internal.dao.clients

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.renretix.models.models.db.ChatMessages
import io.reactivex.Completable
import io.reactivex.Single

@Dao
internal interface ChatMessagesDao {
    @Query("SELECT * FROM chat WHERE orderId=:orderId")
    fun get(orderId: Long): Single<List<ChatMessages>>

    @Insert
    fun insert(vararg chat: ChatMessages): Completable

    @Query("DELETE FROM chat WHERE orderId=:orderId")
    fun clearData(orderId: Long)
}
