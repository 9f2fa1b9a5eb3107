/*
 * Collects event properties into a map and external properties into a list through chained calls
 * that each return the same Event. A type must be set with type() first. send and remove lock on
 * the Event, throw NoSuchElementException while type is null, and otherwise pass the type to the
 * Logger-side send or remove.
 */
package com.renretix.tracking.core

import com.renretix.models.extensions.isNull
import com.renretix.tracking.internal.Logger

import java.util.ArrayList
import java.util.NoSuchElementException

class Event : Logger {

    /**
     * A later write to the same key replaces the earlier value, and null values are stored as
     * entries rather than dropped.
     */
    val data: MutableMap<String, Any?> = mutableMapOf()

    var type: String? = null
        private set

    val properties: ArrayList<ExternalProperty> = arrayListOf()

    infix fun addProperties(data: Map<String, Any?>) =

        this.also {
            this.data.putAll(data)
        }

    fun addProperty(key: String, value: Any?) =

        this.also {
            this.data[key] = value
        }

    infix fun containsProperty(property: String) = data.containsKey(property)

    infix fun type(type: String?) =

        this.also {
            this.type = type
        }

    infix fun withExternalProperty(externalProperty: ExternalProperty) =

        this.also {
            properties.add(externalProperty)
        }

    fun addProperties(vararg data: Pair<String, Any?>) =

        this.also {
            data.forEach {
                this.data[it.first] = it.second
            }
        }

    /**
     * Only the reduce block's result is stored; for example, a shop list can become a string of
     * ids.
     */
    fun <T, W> addProperty(key: String, value: T?, reduce: Reduce<T?, W>) =

        this.also {
            data[key] = reduce.block(value)
        }

    fun remove() {
        synchronized(this) {
            if (type.isNull()) throw NoSuchElementException("Event type must not be null, call type() function.")
            // Inside apply, this is the type string, so remove(this) calls a one-argument remove,
            // not this method.
            type?.apply {
                remove(this)
            }
        }
    }

    /**
     * Java callers also get a no-argument send() that passes remove = true.
     */
    @JvmOverloads
    fun send(remove: Boolean = true) {
        synchronized(this) {
            if (type.isNull()) throw NoSuchElementException("Event type must not be null, call type() function.")
            type?.apply {
                send(data, properties, this, remove)
            }
        }
    }
}
