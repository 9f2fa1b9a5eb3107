/*
 * Room row recording a searched text with its update date, user and shop ids; Room auto-generates
 * id.
 */
package com.renretix.models.models.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renretix.models.extensions.empty
import java.util.Date

@Entity(tableName = "shoprecentlysearch")
class ShopRecentlySearch(
        var text: String = String.empty(),
        var updatedDate: Date? = null,
        var userId: Long = 0,
        var shopId: Long = 0) {
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
