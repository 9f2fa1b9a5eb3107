package com.renretix.utils.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentState
import dagger.Lazy
import javax.inject.Inject

/**
 * Gives the crash reports the context of the screen the user is on: each time a screen resumes,
 * its name becomes the report handler's interaction screen and a message records the country,
 * city, user and chosen payment method of that moment. The dependencies are injected as fields
 * (see LogsLifecycleObserver_MembersInjector) and read only when a screen resumes.
 */
class LogsLifecycleObserver @Inject constructor() : LifecycleObserver {

    @Inject
    lateinit var locationDataRepository: Lazy<LocationDataRepository>

    @Inject
    lateinit var reportHandler: Lazy<ReportHandlerInterface>

    @Inject
    lateinit var paymentState: Lazy<PaymentState>

    @Inject
    lateinit var session: Lazy<Session>

    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeListener(owner: LifecycleOwner) {
        val screen = owner.javaClass.simpleName
        val handler = reportHandler.get()
        handler.setInteractionScreenName(screen)
        val currentSession = session.get()
        handler.logCustomMessageHandler(
            TAG,
            mapOf(
                KEY_SCREEN to screen,
                KEY_COUNTRY to (locationDataRepository.get().countryCode ?: UNKNOWN),
                KEY_CITY to (currentSession.selectedCity?.name ?: UNKNOWN),
                KEY_USER to currentSession.userId,
                KEY_PAYMENT_METHOD to (paymentState.get().selectedPaymentMethod?.name ?: UNKNOWN),
            )
        )
    }

    companion object {
        const val TAG = "screen_resumed"
        const val KEY_SCREEN = "screen"
        const val KEY_COUNTRY = "country"
        const val KEY_CITY = "city"
        const val KEY_USER = "user_id"
        const val KEY_PAYMENT_METHOD = "payment_method"
        private const val UNKNOWN = "none"
    }
}
