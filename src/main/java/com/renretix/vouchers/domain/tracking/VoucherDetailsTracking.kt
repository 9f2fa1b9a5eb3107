/*
 * Sends analytics events for a coupon's detail screen through TrackingManager, building each
 * event's property map from the coupon, the session and the currently selected country. The
 * coupon-detail-loaded and channel-clicked events catch any exception and log it under the event
 * name. The two share events send nothing for a null coupon and do not catch exceptions. All event
 * names and property keys live in the companion object.
 */
package com.renretix.vouchers.domain.tracking

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.tracking.TrackingManager
import com.renretix.vouchers.domain.model.v2.CouponDetailsUIModel

/**
 * Both dependencies are read at send time, so the currency code and user id reflect the selection
 * and session when the event fires, not when this object was built.
 */
open class VoucherDetailsTracking(private val session: Session, private val locationDataRepository: LocationDataRepository) {

    /**
     * Any exception from building or sending the event is logged with the event name and is not
     * rethrown to the caller.
     */
    fun sendEventCouponChannelClicked() {
        try {
            TrackingManager.createEvent(COUPON_CHANNEL_CLICKED).addProperties(getEventCouponChannelClickedData()).send()
        } catch (e: Exception) {
            TrackingManager.logException(e, COUPON_CHANNEL_CLICKED)
        }
    }

    fun sendEventCouponDetailLoaded(coupon: CouponDetailsUIModel) {
        try {
            TrackingManager.createEvent(COUPON_DETAIL_LOADED).addProperties(getEventCouponDetailLoadedData(coupon)).send()
        } catch (e: Exception) {
            TrackingManager.logException(e, COUPON_DETAIL_LOADED)
        }
    }

    /**
     * A null coupon sends nothing. Unlike the detail-loaded event, this has no try/catch, so a
     * failure in building or sending reaches the caller.
     */
    fun sendShareCouponClicked(coupon: CouponDetailsUIModel?) {
        coupon?.let {
            val properties: HashMap<String, Any> = HashMap()
            // TrackingUtils fills the map from the coupon and the selected country's currency
            // code; the same builder is used by the share-shown event below.
            TrackingUtils.addCouponProperties(properties, it, locationDataRepository.getSelectedCountry()?.currencyIsoCode.toNotNullable())
            TrackingManager.createEvent(SHARE_COUPON_CLICKED).addProperties(properties).send()
        }
    }

    fun sendShareCouponShown(coupon: CouponDetailsUIModel?) {
        coupon?.let {
            val properties: HashMap<String, Any> = HashMap()
            TrackingUtils.addCouponProperties(properties, it, locationDataRepository.getSelectedCountry()?.currencyIsoCode.toNotNullable())
            TrackingManager.createEvent(SHARE_COUPON_SHOWN).addProperties(properties).send()
        }
    }

    private fun getEventCouponChannelClickedData(): Map<String, Any> = HashMap<String, Any>().apply {
        // The quantity is the constant 0, whatever coupon is on screen.
        put(TAG_COUPON_AVAILABLE_QUANTITY, 0)
    }

    private fun getEventCouponDetailLoadedData(coupon: CouponDetailsUIModel): Map<String, Any> {
        return HashMap<String, Any>().apply {
            // A guest's user id is 0, sent as the text "0".
            put("userId", session.userId.toString())
            // Code, coupon type and campaign id come from the coupon's detailsTrackingData; only
            // the discount amount and campaign id pass through toNotNullable before being stored.
            put("coupon", coupon.detailsTrackingData.code)
            put("couponValue", coupon.detailsTrackingData.discountAmount.toNotNullable())
            put("currencyCode", locationDataRepository.getSelectedCountry()?.currencyIsoCode.toNotNullable())
            put("couponType", coupon.detailsTrackingData.couponType)
            put(TAG_COUPON_CAMPAIGN_ID, coupon.detailsTrackingData.campaignId.toNotNullable())
        }
    }

    companion object {
        private const val COUPON_CHANNEL_CLICKED = "coupon_channel_clicked"
        private const val COUPON_DETAIL_LOADED = "coupon_details_loaded"
        private const val SHARE_COUPON_CLICKED = "share_coupon_clicked"
        private const val SHARE_COUPON_SHOWN = "share_coupon_shown"

        private const val TAG_COUPON_AVAILABLE_QUANTITY = "couponAvailableQuantity"
        private const val TAG_COUPON_CAMPAIGN_ID = "couponCampaignId"
    }
}
