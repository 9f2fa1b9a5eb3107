package com.renretix.utils.lifecycle

import androidx.activity.ComponentActivity
import com.renretix.logger.businesslogic.report.Reference
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.report.handlers.ErrorHandler
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.City
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PeyaLifecycleObserversTest {

    class CheckoutScreen : ComponentActivity()

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    @Test
    fun aResumedScreenGivesTheCrashReportsItsNameAndTheSessionContext() {
        val calls = mutableListOf<Pair<String, Any?>>()
        val reportHandler: ReportHandlerInterface = ReportHandlerImpl().apply {
            addHandler(fake<ErrorHandler> { name, args -> calls += name to args?.toList(); if (name == "checkInitialized") true else null }, Reference.APP_HANDLER_REFERENCE)
        }
        val location = fake<LocationDataRepository> { name, _ -> if (name == "getCountryCode") "uy" else null }
        val session = Session().apply { selectedCity = City().apply { name = "Montevideo" }; userId = 42 }
        val payment = PaymentState().apply { selectedPaymentMethod = PaymentMethod().apply { name = "Visa" } }
        // built as the app's Dagger graph builds them
        val observers = PeyaLifecycleObservers_Factory.create(
            LogsLifecycleObserver_Factory.create(Provider { location }, Provider { reportHandler }, Provider { payment }, Provider { session })
        ).get()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(observers)
        try {
            Robolectric.buildActivity(CheckoutScreen::class.java).setup()
        } finally {
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(observers)
        }

        assertEquals(listOf("CheckoutScreen"), calls.single { it.first == "setInteractionName" }.second)
        val message = calls.single { it.first == "logCustomMessage" }.second as List<*>
        assertEquals(LogsLifecycleObserver.TAG, message[0])
        assertEquals(
            mapOf("screen" to "CheckoutScreen", "country" to "uy", "city" to "Montevideo", "user_id" to 42L, "payment_method" to "Visa"),
            message[1]
        )
    }
}
