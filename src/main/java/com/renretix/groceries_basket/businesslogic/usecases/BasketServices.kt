package com.renretix.groceries_basket.businesslogic.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.groceries_basket.businesslogic.tracking.TrackEvent
import com.renretix.groceries_basket.businesslogic.tracking.TrackEvents
import com.renretix.groceries_basket.models.CartTrackingData
import com.renretix.groceries_basket.models.ErrorData
import com.renretix.groceries_basket.models.TrackingEvent
import com.renretix.groceries_basket.models.TrackingEvents
import com.renretix.groceries_basket.services.repositories.BasketDataRepositoryImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.tracking.Tracker

private const val CATEGORY = "groceries_basket"

/** Sends the basket answer's events of one trigger. */
class TrackingApi {
    fun track(events: TrackingEvents) {
        events.events.forEach { Tracker.createEvent(it.eventName, CATEGORY).addProperties(it.properties).send() }
    }
}

/** Sends the screen's own events (a replacement choice, the business type, a dismissed sheet). */
class GroceriesBasketTracker {
    fun track(event: TrackEvent) {
        Tracker.createEvent(event.name, CATEGORY).addProperties(event.properties).send()
    }
}

/** Sends the events of a recommended product added from the basket, with its carousel's section and the vendor. */
class XSellCartTracker {
    fun add(menuSectionCode: String, vendorId: Long, options: Map<String, List<TrackingEvent>>) {
        options.values.flatten().forEach { event ->
            Tracker.createEvent(event.eventName, CATEGORY)
                .addProperties(event.properties)
                .addProperty(menuSectionCode, "menuSection")
                .addProperty(vendorId, "vendorId")
                .send()
        }
    }
}

/** Sends the loaded cart's state. */
class CartTracker {
    fun track(data: CartTrackingData?) {
        data ?: return
        Tracker.createEvent(TrackEvents.CART_LOADED.value, CATEGORY)
            .addProperty(data.vendorId, "vendorId")
            .addProperty(data.vendorName, "vendorName")
            .addProperty(data.businessType, "businessType")
            .addProperty(data.itemCount, "itemCount")
            .send()
    }
}

/** Reports the screen's errors, with where they happened and what the user got instead. */
class GroceriesBasketErrorLogger(private val reportHandler: ReportHandlerInterface) {
    fun log(errorData: ErrorData) {
        reportHandler.logCustomExceptionHandler(
            errorData.e as? Exception ?: Exception(errorData.e),
            null,
            errorData.extraData + mapOf("useCase" to errorData.useCase, "event" to errorData.event, "type" to errorData.type.name),
        )
    }
}

/** Whether the progress indicator over the basket shows. */
class ProgressControllerApi {
    private val visible = MutableLiveData(false)
    val isVisible: LiveData<Boolean> get() = visible

    fun setVisible(show: Boolean) {
        visible.postValue(show)
    }
}

/** Only a signed-in user may go on to checkout. */
class AllowAccessUseCase(private val userSessionManager: UserSessionManager) {
    fun isAllowed(): Boolean = userSessionManager.isUserLogged()
}

/** Whether the small-order fee sheet is skipped (the basket answer's flag). */
class FeatureFlagsApi(private val repository: BasketDataRepositoryImpl) {
    fun isEnabled(): Boolean? = repository.isEventEnabled(SKIP_FEE_SHEET_FLAG)

    private companion object {
        const val SKIP_FEE_SHEET_FLAG = "skipSmallOrderFeeSheet"
    }
}

/** A cart guid the document validation sheet may be shown for. */
class CartGuidValidator {
    fun isValid(cartGuid: String): Boolean = cartGuid.isNotBlank()
}
