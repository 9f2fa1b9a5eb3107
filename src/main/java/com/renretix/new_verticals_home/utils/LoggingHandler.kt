/*
 * Keeps two separate trace lists, each with its own start time, and reports them with a tag
 * through the report handler. initHandler starts the main trace: it clears the list, stamps the
 * start time and records TRACE_INIT_ACTIVITY. logMessage and logException append to that list and
 * send logMap, which adds user, country and coordinate data plus the time since initHandler. The
 * error trace runs alongside: initMainErrorHandler resets it with a tag, and logMainErrorMessage
 * sends only that trace and its own elapsed time. Reporting never empties a list, so later reports
 * repeat earlier entries unless clearCurrentTrace is set.
 */
package com.renretix.new_verticals_home.utils

import com.renretix.commons.properties.UserProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository

class LoggingHandler(
    private val reportHandlerInterface: ReportHandlerInterface,
    private val locationDataRepository: LocationDataRepository,
    private val userProperties: UserProperties,
) {
    /**
     * Stays null until initHandler runs, and elapsedTime reads 0 until then.
     */
    private var startTime: Long? = null
    private var startErrorTime: Long? = null
    private val traces = arrayListOf<String>()
    private val errorTraces = arrayListOf<String>()

    /**
     * Milliseconds since initHandler; with a start of 1000 and a now of 1250, it returns 250.
     */
    private val elapsedTime: Long
        get() {
            if (startTime == null) return 0
            val now = System.currentTimeMillis()
            return now - startTime!!
        }

    /**
     * Same calculation, measured from initMainErrorHandler.
     */
    private val errorElapsedTime: Long
        get() {
            if (startErrorTime == null) return 0
            val now = System.currentTimeMillis()
            return now - startErrorTime!!
        }

    fun addToErrorTrace(trace: String) {
        errorTraces.add(trace)
    }

    fun addTrace(trace: String) {
        traces.add(trace)
    }

    /**
     * The list is cleared before the start time is stamped, so a new run does not carry entries
     * from an earlier one; the error trace is left untouched.
     */
    fun initHandler() {
        traces.clear()
        startTime = System.currentTimeMillis()
        addTrace(TRACE_INIT_ACTIVITY)
    }

    fun initMainErrorHandler(tag: String) {
        errorTraces.clear()
        startErrorTime = System.currentTimeMillis()
        addToErrorTrace(tag)
    }

    /**
     * With clearCurrentTrace set, the list holds only the new entries; otherwise they are added
     * after everything recorded so far.
     */
    fun logMessage(tag: String, trace: List<String> = emptyList(), clearCurrentTrace: Boolean = false) {
        if (clearCurrentTrace) traces.clear()
        traces.addAll(trace)
        reportHandlerInterface.logCustomMessageHandler(tag, logMap())
    }

    /**
     * Unlike logMap, this map holds only the error trace and its elapsed time, with no user or
     * location data.
     */
    fun logMainErrorMessage(tag: String, trace: List<String> = emptyList(), clearCurrentTrace: Boolean = false) {
        if (clearCurrentTrace) errorTraces.clear()
        errorTraces.addAll(trace)
        reportHandlerInterface.logCustomMessageHandler(
            tag,
            mutableMapOf(
                KEY_USER_TRACE to errorTraces.toString(),
                KEY_ELAPSED_TIME to errorElapsedTime,
            ),
        )
    }

    /**
     * Two reports go out under TAG_SHOPLIST_ERROR: first the exception itself, then the trace map.
     */
    fun logException(ex: Exception, trace: List<String> = emptyList(), clearCurrentTrace: Boolean = false) {
        if (clearCurrentTrace) traces.clear()
        traces.addAll(trace)
        reportHandlerInterface.logExceptionHandler(TAG_SHOPLIST_ERROR, ex)
        reportHandlerInterface.logCustomMessageHandler(TAG_SHOPLIST_ERROR, logMap())
    }

    /**
     * Only the tag changes with success; no entries are added and the trace is not cleared.
     */
    fun logMessage(success: Boolean) {
        logMessage(
            tag = if (success) TAG_SHOPLIST_SUCCESS else TAG_SHOPLIST_ERROR,
        )
    }

    /**
     * A missing user id becomes 0L and a missing hash becomes String.empty(); the trace is sent as
     * the list's toString, for example "[TRACE_INIT_ACTIVITY, TRACE_NAVIGATE]".
     */
    fun logMap(): Map<String, Any> {
        return mutableMapOf(
            KEY_USER_ID to (userProperties.userId() ?: 0L),
            KEY_USER_HASH to (userProperties.userHash() ?: String.empty()),
            KEY_COUNTRY_ID to locationDataRepository.getCountryId(),
            KEY_LAT to locationDataRepository.getCurrentLatitude(),
            KEY_LON to locationDataRepository.getCurrentLongitude(),
            KEY_USER_TRACE to traces.toString(),
            KEY_ELAPSED_TIME to elapsedTime,
        )
    }

    companion object {
        private const val KEY_USER_ID: String = "USER_ID"
        private const val KEY_USER_HASH: String = "USER_HASH"
        private const val KEY_COUNTRY_ID: String = "COUNTRY_ID"
        private const val KEY_LAT: String = "LAT"
        private const val KEY_LON: String = "LON"
        private const val KEY_USER_TRACE: String = "USER_TRACE"
        /**
         * Both report maps store elapsed milliseconds under this key.
         */
        private const val KEY_ELAPSED_TIME: String = "ENLAPSED_TIME"

        /**
         * TRACE_ values are entries for the trace lists; TAG_ values below are the tags passed to
         * the report handler.
         */
        const val TRACE_INIT_ACTIVITY: String = "TRACE_INIT_ACTIVITY"
        const val TRACE_INIT_FRAGMENT: String = "TRACE_INIT_FRAGMENT"
        const val TRACE_NAVIGATE: String = "TRACE_NAVIGATE"
        const val TRACE_INIT_LOADING_OBSERVER_FRAGMENT: String = "TRACE_INIT_LOADING_OBSERVER_FRAGMENT"
        const val TRACE_SHOPLIST_REQUEST_SUCCESS: String = "TRACE_SHOPLIST_REQUEST_SUCCESS"
        const val TRACE_SHOPLIST_REQUEST_FAILED: String = "TRACE_SHOPLIST_REQUEST_FAILED"
        const val TRACE_SHOPLIST_PAGING_LOAD_FAILED: String = "TRACE_SHOPLIST_PAGING_LOAD_FAILED"
        const val TRACE_COMPONENTS_LOADED: String = "TRACE_COMPONENTS_LOADED"
        const val TRACE_COMPONENTS_REFRESHED: String = "TRACE_COMPONENTS_REFRESHED"
        const val TRACE_PRE_FETCH_HEADER: String = "TRACE_PRE_FETCH_HEADER"
        const val TRACE_PRE_FETCH_PAGING_COMPONENT: String = "TRACE_PRE_FETCH_PAGING_COMPONENT"
        const val TRACE_PRE_FETCH_FOOTER: String = "TRACE_PRE_FETCH_FOOTER"
        const val TRACE_UNEXPECTED_RESULT: String = "TRACE_UNEXPECTED_RESULT"

        const val TAG_SHOPLIST_REQUEST: String = "REQUEST_ShopListBDUI"
        const val TAG_SHOPLIST_FILTERS_REQUEST: String = "REQUEST_FILTERS_ShopListBDUI"
        const val TAG_SHOPLIST_ERROR: String = "ERROR_ShopListBDUI"
        const val TAG_SHOPLIST_DESTROY_ERROR: String = "DESTROY_ERROR_ShopListBDUI"
        const val TAG_SHOPLIST_SUCCESS: String = "SUCCESS_ShopListBDUI"
    }
}
