package com.renretix.tracking

import android.app.Application
import android.content.Context

import com.renretix.tracking.core.Event
import com.renretix.tracking.core.Events
import com.renretix.tracking.core.ExternalProperty
import com.renretix.tracking.core.Global
import com.renretix.tracking.di.HiltProviderToKoin
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.Sender
import com.renretix.tracking.perseus.PerseusManager

import dagger.hilt.EntryPoints

/*
Tracker manager to handle Tracker
- events: keeps the added events with type as key
- perseusManager: in charge of initialization and perseus helper methods
- sender: sends the events
- sendTracking: whether the events are tracked
* */
object TrackingManager {

    private lateinit var perseusManager: PerseusManager
    private var sender: Sender? = null
    private val events: MutableMap<String, Event> = mutableMapOf()
    private var sendTracking: Boolean = true

    /*
    * Creates an event and store it in the event list.
    * Can be accessed on other class but is only limited to a method
    * to keep encapsulation. */
    @JvmStatic
    fun createEvent(type: String): Event {
        // Any event already stored under the same type is replaced, so earlier changes made to it
        // are dropped.
        return Event().type(type).also { events[type] = it }
    }

    /*
    * Get the event if it exists, creates if it does not exist.
    * Can be accessed on other class but is only limited to a method
    * to keep encapsulation. */
    @JvmStatic
    fun getEvent(type: String): Event {
        // Repeated calls return the same stored instance until it is removed or cleared.
        return events[type] ?: createEvent(type = type)
    }

    /*
    * Allows to send tracking if its true or otherwise.
    * */
    @JvmStatic
    fun initialize(sendTracking: Boolean = true) {
        // The flag is read at each send and passed to the sender, so changing it affects later
        // sends only.
        this.sendTracking = sendTracking
    }

    /*
    * Initializes perseus. */
    @JvmStatic
    fun initializePerseus(context: Context) {
        // assignPerseusValue must run first; otherwise the lateinit property throws
        // UninitializedPropertyAccessException here.
        perseusManager.initialize()
    }

    /*
    * returns true if perseus is enabled */
    @JvmStatic
    fun isPerseusEnabled(): Boolean {
        return perseusManager.isPerseusEnabled()
    }

    @Deprecated("Only for support not migrated GTMv4 events", level = DeprecationLevel.WARNING)
    @JvmStatic
    fun logException(ex: Exception, event: String) {
        // This does nothing while init has not yet stored a sender.
        sender?.logException(event, ex)
    }

    /*
    * Removes the event from the list
    * Can be accessed on other class but is only limited to a method
    * to keep encapsulation. */
    @JvmStatic
    internal fun remove(event: String) {
        removeIfExists(event)
    }

    /*
    * Sends the data stored in the map through the sender
    *
    * @param data [Map<K, V>] Data to send, could be dynamic
    * @param externalProperties [List] External properties to send with the event
    * @param event [String] Type of event to send
    * @param remove [Boolean] Value to remove the event after sending it, default = true
    *
    * Can be accessed on other class but is only limited to a method
    * to keep encapsulation. */
    @JvmStatic
    internal fun send(data: Map<String, Any?>,
                      externalProperties: List<ExternalProperty>,
                      event: String,
                      remove: Boolean = true) {
        // Before init, sending does nothing, but the event is still removed when remove is true.
        sender?.send(event, data, externalProperties, sendTracking)
        // With remove set to false, the stored event stays available to getEvent for later sends.
        if (remove) removeIfExists(event)
    }

    /*
    * Set the Global dimension, each or pairs
    *
    * @param type [Global] Global to set
    * @param value [Any] Value of the global
    * */
    @JvmStatic
    fun setGlobal(type: Global, value: Any?) = sender?.setGlobal(type, value)

    /*
    * Set the Global dimension, per group
    *
    * @param data [Pair<Global, Any>] Pairs to send to sender object that hold the data
    * to send and process them
    * */
    @JvmStatic
    fun setGlobals(vararg data: Pair<Global, Any?>) = sender?.setGlobals(*data)

    @JvmStatic
    fun updatePerseusAdjust(adjustId: String) {
        perseusManager.updatePerseusAdjust(adjustId)
    }

    internal fun assignPerseusValue(application: Context) {
        // Perseus comes from a Hilt entry point on the application, and every Perseus method
        // depends on this having run.
        val entryPoint = EntryPoints.get(application, HiltProviderToKoin::class.java)
        perseusManager = entryPoint.getPerseusManager()
    }

    fun clear() {
        // Only the stored events are dropped; the sender, Perseus and the tracking flag are kept.
        events.clear()
    }

    fun count() = events.count()

    /*
    * Takes the sender, the google analytics helper and perseus from the application's Hilt graph*/
    internal fun init(application: Application) {
        val entryPoint = EntryPoints.get(application, HiltProviderToKoin::class.java)
        init(entryPoint.getSender(), entryPoint.getGoogleAnalyticsTrackingHelper())
        assignPerseusValue(application)
    }

    /*
    * Stores the sender and inits the google analytics helper*/
    internal fun init(sender: Sender, googleAnalyticsTrackingHelper: GoogleAnalyticsTrackingHelper) {
        // Until this runs, every call that goes through the sender returns null or does nothing.
        this.sender = sender
        googleAnalyticsTrackingHelper.init()
    }

    /*
    * Removes the event if the type exists in the list*/
    internal fun removeIfExists(type: String) {
        // Removing an unknown type is a no-op.
        events.remove(key = type)
    }

    /**
     * The call returns null when no sender has been set.
     */
    suspend fun setExternalProperties(vararg externalProperties: Pair<ExternalProperty, Any?>, owner: String) =
        sender?.setExternalProperties(*externalProperties, owner = owner)

    suspend fun setExternalProperty(externalProperty: ExternalProperty, value: Any?, owner: String) =
        sender?.setExternalProperty(externalProperty, value, owner)

    fun updatePerseusCountryCode() {
        perseusManager.updatePerseusCountryCode()
    }

    fun updatePerseusUserId() {
        perseusManager.updatePerseusUserId()
    }

    @Deprecated(
        "Function deprecated, a String must be passed",
        ReplaceWith("createEvent(type : String)", "com.renretix.tracking.TrackingManager.createEvent")
    )
    @JvmStatic
    fun createEvent(type: Events): Event {
        // This forwards the enum's value, so it shares the same map slot as the String overload.
        return createEvent(type = type.value)
    }
}
