/*
 * Sends analytics events to Huawei HiAnalytics and builds the attribute map that events carry.
 * sendEvent turns a loosely typed map into a Bundle, putting a fixed placeholder in place of empty
 * strings and nulls, then hands it to an analytics instance created lazily on the main dispatcher.
 * getAttributeMap copies the given parameters and adds fixed source and store markers, GMS
 * availability, event data, defaults and external properties to the copy.
 */
package com.renretix.tracking.internal

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import com.huawei.hms.analytics.HiAnalyticsTools
import event.TrackingEvent.EventData2
import com.renretix.tracking.core.ExternalProperty
import com.renretix.tracking.perseus.PerseusManager
import com.renretix.tracking.perseus.sender.PerseusSender
import com.renretix.tracking.provider.TrackingProvider
import com.renretix.logger.businesslogic.report.ReportHandler
import external.ExternalSource
import com.renretix.tracking.storage.dao.ExternalPropertyStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
internal class SenderImpl(
    private val context: Context,
    globals: TrackingGlobals,
    provider: TrackingProvider,
    storage: ExternalPropertyStorage,
    reportHandlerInference: ReportHandler,
    externalSender: ExternalSource,
    perseusSender: PerseusSender,
    perseusManager: PerseusManager,
) : AbstractSender(globals, provider, storage, reportHandlerInference, externalSender, perseusSender, perseusManager) {

    // <editor-fold desc="HIAnalytic">
    // Created on first use, on the main dispatcher.
    private val huaweiAnalytics by lazy {
        HiAnalyticsTools.enableLog()
        HiAnalytics.getInstance(context)
    }
    // </editor-fold>

    suspend fun sendEvent(eventName: String, data: Map<String, Any?>, event: EventData2) {
        // The capacity is the entry count. For example, {"price": 9.5, "name": "", "qty": 2} gives
        // the double 9.5, the string "NOT_SET" for name, and "2" for qty, because top-level Ints
        // fall through to toString.
        val bundle = Bundle(data.size).apply {
            data.forEach { (key, value) ->
                val valueString = "NOT_SET"
                when (value) {
                    is String -> putString(key, value.ifEmpty { valueString })
                    is Double -> putDouble(key, value)
                    is Boolean -> putBoolean(key, value)
                    is List<*> -> {
                        // Each list element is treated as a map and becomes its own nested Bundle;
                        // the resulting list is stored under the outer key as a parcelable list.
                        val bundleList = ArrayList<Bundle>().apply {
                            (value as List<Map<String, Any?>>).forEach { itemMap ->
                                val itemBundle = Bundle().apply {
                                    itemMap.forEach { (innerKey, innerValue) ->
                                        when(innerValue) {
                                            is Int -> putInt(innerKey, innerValue)
                                            is Double -> putDouble(innerKey, innerValue)
                                            else -> putString(innerKey, if (innerValue == null) valueString else innerValue as String)
                                        }
                                    }
                                }
                                add(itemBundle)
                            }
                        }
                        putParcelableArrayList(key, bundleList)
                    }
                    null -> putString(key, valueString)
                    else -> putString(key, value.toString())
                }
            }
        }
        // Only the property read, which creates the instance on first use, is switched to the main
        // dispatcher; onEvent runs on the caller's context.
        withContext(Dispatchers.Main) { huaweiAnalytics }.onEvent(eventName, bundle)
    }

    // <editor-fold desc="Auto mapped attributes">
    override suspend fun getAttributeMap(
        perseusParams: Map<String, Any>,
        externalProperties: List<ExternalProperty>,
        eventData: EventData2,
    ): Map<String, Any> {
        // The method works on a copy, so perseusParams stays unchanged; the fixed keys are added
        // first and the helper calls run after them in this order.
        return perseusParams.toMutableMap().apply {
            // DTM only attributes
            this["setupSource"] = SERVICE_PROVIDER
            this["installStore"] = INSTALL_STORE
            this["gmsAvailable"] = getGmsAvailability()
            addEventData(eventData)
            addDefaults()
            addExternalProperties(externalProperties)
        }
    }
    // </editor-fold>

    companion object {
        private const val SERVICE_PROVIDER = "DTM"
        private const val INSTALL_STORE = "com.huawei.appmarket"
    }
}
