/*
 * Extends the event entity with a free-text match and with conversions to and from the stored
 * entity. containsText treats a null query as a match. Otherwise it checks the name, then a fixed
 * list of field labels, then the data map's keys and values as text, ignoring case. The two
 * mappers copy the same ten properties in opposite directions.
 */
package com.renretix.logger.businesslogic.extension

import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.storage.entity.EventDataTracking

fun EventTracking.containsText(text: String?):Boolean {

    if(text == null){
        return true
    }else{
        // A label matches when the query is a substring of it, so "dat" hits both "date" and
        // "data"; a null data map adds false.
        return this.containsName(text) || listOf("name","date","module","data","valid","missingParams","invalidParams","validParams","notValidatedParams").any{ it.contains(text,true)} ||(this.data?.let {
            it.keys.toString().contains(text,true) || it.values.toString().contains(text,true)
        }?:false)
    }
}

fun EventTracking.toEventDataTracking():EventDataTracking{
    val i = EventDataTracking()
    i.name = this.name
    i.date = this.date
    i.module = this.module
    i.session = this.session
    i.data = this.data
    i.valid = this.valid
    i.missingParams = this.missingParams
    i.invalidParams = this.invalidParams
    i.validParams = this.validParams
    i.notValidatedParams = this.notValidatedParams
    return i
}

fun EventDataTracking.toEventTracking():EventTracking{
    val i = EventTracking()
    i.name = this.name
    i.date = this.date
    i.module = this.module
    i.session = this.session
    i.data = this.data
    i.valid = this.valid
    i.missingParams = this.missingParams
    i.invalidParams = this.invalidParams
    i.validParams = this.validParams
    i.notValidatedParams = this.notValidatedParams
    return i
}
