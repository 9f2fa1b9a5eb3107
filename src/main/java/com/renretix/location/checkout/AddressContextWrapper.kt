package com.renretix.location.checkout

import android.content.Context
import com.renretix.R
import com.renretix.handlers.gtmtracking.gtmconstants.DeliveryNotesOutcome
import com.renretix.handlers.gtmtracking.gtmconstants.DeliveryNotesState
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.handlers.gtmtracking.location.AddressSubmissionGTMHandler
import com.renretix.handlers.gtmtracking.location.ScreenType
import com.renretix.models.models.Session
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Country
import com.renretix.models.models.shopping.Shop

/**
 * What the delivery notes screen (DropOffNotesViewModel) reads from the app's resources and sends
 * to tracking (written from its callers: the view model, its Dagger factory and the Koin factory
 * that builds it with the application context).
 */
class AddressContextWrapper(private val context: Context) {

    /** The message the notes field shows while it is empty and the city requires notes. */
    fun getEmptyRequiredError(): String =
        context.getString(R.string.location_flow_address_form_empty_required_field_error_message)

    /** The delivery notes screen, opened from checkout. */
    fun trackScreenOpened(session: Session) {
        GenericEventsGTMHandler.getInstance().screenView(session, ScreenType.DELIVERY_NOTES.value, ScreenType.CHECKOUT.value)
    }

    /**
     * The screen closed: after a failed update the outcome is failed, when the user went back it
     * is cancelled, else it succeeded; each split by whether the notes were filled out.
     */
    fun trackDeliveryNotesClosed(
        shop: Shop,
        address: Address,
        country: Country?,
        state: DeliveryNotesState,
        isFilledOut: Boolean,
        navigatedBack: Boolean,
        lastUpdateFailed: Boolean,
    ) {
        val outcome = when {
            lastUpdateFailed -> if (isFilledOut) DeliveryNotesOutcome.FAILED_FILLED else DeliveryNotesOutcome.FAILED_EMPTY
            navigatedBack -> if (isFilledOut) DeliveryNotesOutcome.CANCELED_FILLED else DeliveryNotesOutcome.CANCELED_EMPTY
            else -> if (isFilledOut) DeliveryNotesOutcome.SUCCEDED_FILLED else DeliveryNotesOutcome.SUCCEDED_EMPTY
        }
        AddressSubmissionGTMHandler.getInstance().deliveryNotesClosed(shop, address, country, state, outcome)
    }
}
