/*
 * Sends analytics events for offer banners and offer coupons through BaseGTMHandler's pushData,
 * building each payload as an insertion-ordered map. The banner load and click events share the
 * same fields and are sent inside launchTask, reading the area id from a LocationDataRepository
 * injected through Koin. The added and loaded events run directly on the caller's thread. Every
 * method catches any Exception and passes it to logException with the event name, so a tracking
 * failure is not thrown to the caller.
 */
package com.renretix.ncr.oferton.tracking

import android.content.Context

import com.renretix.commons.util.functions.launchTask
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.handlers.gtmtracking.gtmhandlers.BaseGTMHandler
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.oferton.OfertonCampaign
import com.renretix.tracking.core.Events

import org.koin.core.component.inject

class OfertonGTMHandler(val context: Context) : BaseGTMHandler(), PeyaKoinComponent {
    private val locationDataRepository: LocationDataRepository by inject()

    companion object {
        const val KEY_SHOP_ID = "shopId"
        const val KEY_CAMPAIGN_ID = "campaignId"
        const val KEY_TYPE = "bannerType"
        const val KEY_DISCOUNT = "ofertonDiscount"
        const val KEY_LOCATION_AREA = "locationAreaAddress"
        const val KEY_ORIGIN = "bannerOrigin"
        const val KEY_DEEPLINK = "deeplink"
        const val KEY_OFERTON_INFO = "couponOfertonInfo"
        const val KEY_OFERTON_QTY = "couponQty"

        const val BANNER_TYPE = "oferton,custom"
        const val COMMA = ","
        const val SEP = "|"
        const val PERCENT = "%"
    }

    fun sendEventLoadBanner(shopId: Long?, origin: String, session: Session) {
        launchTask {
            try {
                val data = LinkedHashMap<String, Any>().apply {
                    // A null shopId is sent as the text "(not set)", as is the deeplink, which
                    // these methods never fill in.
                    put(KEY_SHOP_ID, shopId ?: "(not set)")
                    put(KEY_TYPE, BANNER_TYPE)
                    put(KEY_ORIGIN, origin)
                    put(KEY_DEEPLINK, "(not set)")
                    put(KEY_LOCATION_AREA, locationDataRepository.getAreaId())
                }
                pushData(data, Events.BANNER_LOADED)
            } catch (ex: Exception) {
                logException(ex, Events.BANNER_LOADED)
            }
        }
    }

    /**
     * Same payload as sendEventLoadBanner; only the event name differs.
     */
    fun sendEventClickBanner(shopId: Long?, origin: String, session: Session) {
        launchTask {
            try {
                val data = LinkedHashMap<String, Any>().apply {
                    put(KEY_SHOP_ID, shopId ?: "(not set)")
                    put(KEY_TYPE, BANNER_TYPE)
                    put(KEY_ORIGIN, origin)
                    put(KEY_DEEPLINK, "(not set)")
                    put(KEY_LOCATION_AREA, locationDataRepository.getAreaId())
                }
                pushData(data, Events.BANNER_CLICKED)
            } catch (ex: Exception) {
                logException(ex, Events.BANNER_CLICKED)
            }
        }
    }

    fun sendEventOfertonAdded(shopId: Long?, talonId: String, discount: String) {
        try {
            val data = LinkedHashMap<String, Any>().apply {
                put(KEY_SHOP_ID, shopId ?: "(not set)")
                put(KEY_CAMPAIGN_ID, talonId)
                // The percent sign is appended to the discount as given, so "15" is sent as "15%".
                put(KEY_DISCOUNT, discount + PERCENT)
            }
            pushData(data, Events.OFERTON_ADDED)
        } catch (e: Exception) {
            logException(e, Events.OFERTON_ADDED)
        }
    }

    fun sendEventOfertonLoaded(shopId: Long?, campaigns: ArrayList<OfertonCampaign>) {
        try {
            val couponInfo = StringBuilder()
            // Each campaign adds talonId|amount%, so campaigns A at 10 and B at 25 give
            // "A|10%,B|25%," with a trailing comma; an empty list gives an empty value and a
            // quantity of 0.
            campaigns.forEach {
                couponInfo.append(it.talonId)
                    .append(SEP)
                    .append(it.amount)
                    .append(PERCENT)
                    .append(COMMA)
            }
            val data = LinkedHashMap<String, Any>().apply {
                put(KEY_SHOP_ID, shopId ?: "(not set)")
                // The StringBuilder itself is put as the value rather than a converted String.
                put(KEY_OFERTON_INFO, couponInfo)
                put(KEY_OFERTON_QTY, campaigns.size)
            }
            pushData(data, Events.OFERTON_LOADED)
        } catch (e: Exception) {
            logException(e, Events.OFERTON_LOADED)
        }
    }
}
