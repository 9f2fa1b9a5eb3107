/*
 * Sends analytics events for the age validation modal by mapping each interface method to a fixed
 * pair of string constants. Failure events run inside launchTask because they first read the
 * current shop from the repository and attach its id. Close and load events are built and sent
 * right away with the shared modal type.
 */
package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.commons.util.functions.launchTask
import com.renretix.detail.businesslogic.tracking.TrackingEventNames
import com.renretix.detail.businesslogic.tracking.TrackingEventParams
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.tracking.TrackingManager

class IdentityCardValidationTrackingManagerImp(
    private val shopDataRepository: ShopDataRepository
) : IdentityCardValidationTrackingManager {

    override fun trackAgeValidationFailedDateFormat() = trackAgeValidationFailed(DATE_FORMAT)
    override fun trackAgeValidationFailedIdFormat() = trackAgeValidationFailed(ID_CARD_FORMAT)
    override fun trackAgeValidationFailedService() = trackAgeValidationFailed(SERVICE_ERROR)

    /**
     * Both submit outcomes use SUBMIT as click location, so only the action value tells the adult
     * result from the underage one.
     */
    override fun trackIsNotOfAgeModalClosed() =
        trackModalClosed(COMPLETE_UNDERAGE, SUBMIT)

    override fun trackIsOfAgeModalClosed() =
        trackModalClosed(COMPLETE_ADULT, SUBMIT)

    /**
     * Leaving by button and tapping outside share the CLOSE action and differ only in click
     * location.
     */
    override fun trackModalClosedLeave() =
        trackModalClosed(CLOSE, BUTTON)

    override fun trackModalClosedOutside() =
        trackModalClosed(CLOSE, OUTSIDE)

    private fun trackAgeValidationFailed(errorMessage: String) {
        launchTask {
            // If there is no current shop, the failure event is dropped entirely rather than sent
            // without a shop id.
            shopDataRepository.getCurrent()?.let { shop ->
                TrackingManager
                    .createEvent(TrackingEventNames.AGE_VALIDATION_FAILED.value)
                    .addProperty(TrackingEventParams.SHOP_ID.param, shop.id)
                    .addProperty(TrackingEventParams.ERROR_MESSAGE.param, errorMessage)
                    .send()
            }
        }
    }

    /**
     * The action says how the modal ended, either a submit outcome or a close, and clickLocation
     * says where: submit, button or outside.
     */
    private fun trackModalClosed(action: String, clickLocation: String) {
        TrackingManager
            .createEvent(TrackingEventNames.MODAL_CLOSED.value)
            .addProperty(TrackingEventParams.MODAL_TYPE.param, MODAL_TYPE)
            .addProperty(TrackingEventParams.ACTION.param, action)
            .addProperty(TrackingEventParams.CLICK_LOCATION.param, clickLocation)
            .send()
    }

    override fun trackModalLoaded() {
        TrackingManager
            .createEvent(TrackingEventNames.MODAL_LOADED.value)
            .addProperty(TrackingEventParams.MODAL_TYPE.param, MODAL_TYPE)
            .send()
    }

    /**
     * These strings are the exact property values sent with each event, so changing one changes
     * what the analytics side receives.
     */
    companion object {
        const val BUTTON = "button"
        const val CLOSE = "close"
        const val COMPLETE_ADULT = "complete_adult"
        const val COMPLETE_UNDERAGE = "complete_underage"
        const val DATE_FORMAT = "date_of_birth_format"
        const val ID_CARD_FORMAT = "id_card_format"
        const val MODAL_TYPE = "age_validation_form"
        const val OUTSIDE = "outside"
        const val SERVICE_ERROR = "service_error"
        const val SUBMIT = "submit"
    }
}
