/*
 * Room table chat, one message text per row tied to an order by orderId.
 */
package com.renretix.models.models.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renretix.models.extensions.empty

@Entity(tableName = "chat")
class ChatMessages(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,
        var orderId: Long = 0,
        var message: String = String.empty()
)
