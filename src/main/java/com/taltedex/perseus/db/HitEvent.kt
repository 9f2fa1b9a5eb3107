package com.taltedex.perseus.db

import androidx.room.Embedded
import androidx.room.Relation

// One timestamp row together with all value rows sharing that timestamp
class HitEvent {

    companion object {
        private const val TIMESTAMP_COLUMN = "timestamp"
    }

    /**
     * Timestamp columns are flattened into this object.
     */
    @Embedded
    var eventTimestamp: HitEventTimestamp? = null

    /**
     * Values are matched to this row by equal timestamp, not by a foreign key.
     */
    @Relation(parentColumn = TIMESTAMP_COLUMN, entityColumn = TIMESTAMP_COLUMN)
    var eventValues: List<HitEventValues> = ArrayList()
}
