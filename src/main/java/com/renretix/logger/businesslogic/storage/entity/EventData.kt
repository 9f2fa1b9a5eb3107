/*
 * Declares the columns shared by the entity subclasses: a generated id plus module, name, date and
 * session. Room cannot store Date directly, so a type converter must be registered for it.
 */
package com.renretix.logger.businesslogic.storage.entity

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import com.renretix.logger.businesslogic.entities.Session
import java.io.Serializable
import java.util.Date

/**
 * EventData holds the fields shared by all Database Tables
 */
abstract class EventData: Serializable {

    /**
     * Left at 0, the id counts as unset, so Room generates one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "module")
    var module: String? = null

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "date")
    var date: Date? = null

    @ColumnInfo(name = "session")
    var session: Session? = null

}
