/*
 * Reports age-validation modal events to TrackingManager. Modal loads and closes are sent directly
 * with the fixed modal type. Each close variant only picks an action and click location pair, such
 * as close with outside, or complete_adult with submit. Validation failures run inside launchTask,
 * look up the current shop from ShopDataRepository and send the shop id with a reason code. When
 * no current shop is returned, nothing is sent.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

import com.renretix.commons.util.functions.launchTask
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.tracking.TrackingManager

class IdentityCardValidationTrackingManagerImp(
    private val shopDataRepository: ShopDataRepository
) : IdentityCardValidationTrackingManager {
    override fun trackModalLoaded() {
        TrackingManager.createEvent(TrackingEventNames.MODAL_LOADED.value)
            .addProperty(TrackingEventParams.MODAL_TYPE.param, MODAL_TYPE)
            .send()
    }

    override fun trackModalClosedOutside() {
        trackModalClosed(
            action = CLOSE,
            clickLocation = OUTSIDE
        )
    }

    override fun trackModalClosedLeave() {
        trackModalClosed(
            action = CLOSE,
            clickLocation = BUTTON
        )
    }

    override fun trackIsOfAgeModalClosed() {
        trackModalClosed(
            action = COMPLETE_ADULT,
            clickLocation = SUBMIT
        )
    }

    override fun trackIsNotOfAgeModalClosed() {
        trackModalClosed(
            action = COMPLETE_UNDERAGE,
            clickLocation = SUBMIT
        )
    }

    override fun trackAgeValidationFailedDateFormat() {
        trackAgeValidationFailed(DATE_FORMAT)
    }

    override fun trackAgeValidationFailedIdFormat() {
        trackAgeValidationFailed(ID_CARD_FORMAT)
    }

    override fun trackAgeValidationFailedService() {
        trackAgeValidationFailed(SERVICE_ERROR)
    }

    /**
     * Shared by the four close variants; the event always carries MODAL_TYPE plus the given action
     * and clickLocation.
     */
    private fun trackModalClosed(action: String, clickLocation: String) {
        TrackingManager.createEvent(TrackingEventNames.MODAL_CLOSED.value)
            .addProperty(TrackingEventParams.MODAL_TYPE.param, MODAL_TYPE)
            .addProperty(
                TrackingEventParams.ACTION.param,
                action
            )
            .addProperty(
                TrackingEventParams.CLICK_LOCATION.param,
                clickLocation
            )
            .send()
    }

    /**
     * Called only with DATE_FORMAT, ID_CARD_FORMAT or SERVICE_ERROR from the companion.
     */
    private fun trackAgeValidationFailed(errorMessage: String) {
        launchTask {
            // The shop lookup happens inside the launched task, and a null current shop means the
            // failure is not tracked.
            shopDataRepository.getCurrent()?.let { shop ->
                TrackingManager.createEvent(TrackingEventNames.AGE_VALIDATION_FAILED.value)
                    .addProperty(TrackingEventParams.SHOP_ID.param, shop.id)
                    .addProperty(TrackingEventParams.ERROR_MESSAGE.param, errorMessage)
                    .send()
            }
        }
    }

    /**
     * Tracked string values for the modal type, close actions, click locations and failure
     * reasons.
     */
    companion object {

        const val MODAL_TYPE = "age_validation_form"
        const val CLOSE = "close"
        const val COMPLETE_ADULT = "complete_adult"
        const val COMPLETE_UNDERAGE = "complete_underage"
        const val SUBMIT = "submit"
        const val BUTTON = "button"
        const val OUTSIDE = "outside"
        const val DATE_FORMAT = "date_of_birth_format"
        const val ID_CARD_FORMAT = "id_card_format"
        const val SERVICE_ERROR = "service_error"
    }
}
