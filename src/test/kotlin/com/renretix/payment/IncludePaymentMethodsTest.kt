package com.renretix.payment

import com.google.gson.Gson
import com.renretix.models.models.Session
import com.renretix.models.models.init.SystemLogin
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.utils.preferences.PreferencesRepository
import com.renretix.payment.businesslogic.managers.IncludePaymentMethodsManager
import com.renretix.payment.services.repositories.PaymentDataRepositoryImpl
import com.renretix.payment.utils.IncludePaymentMethods
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The payment methods the checkout includes (PaymentMethodsRepository.getIncludePaymentMethods):
 * built from the system login's payment settings that it marks enabled, and the payment flags.
 */
@RunWith(RobolectricTestRunner::class)
class IncludePaymentMethodsTest {

    private val saved = object : PreferencesRepository {
        var value: String? = null
        override fun findIncludePaymentMethods(): String? = value
        override fun setIncludePaymentMethods(includePaymentMethods: String?) {
            value = includePaymentMethods
        }
    }

    private fun manager(json: String, currentState: CurrentState = CurrentState()): IncludePaymentMethodsManager {
        val login = Gson().fromJson(json, SystemLogin::class.java)
        val data = PaymentDataRepositoryImpl(saved).apply { setPaymentDataItems(login.map()) }
        return IncludePaymentMethodsManager(Session(), currentState, data)
    }

    @Test
    fun `only the payment settings the system login marks enabled are included and saved`() {
        val manager = manager(
            """{"paymentData":[{"key":"oca","value":"1","enabled":true},{"key":"edenred","value":"2","enabled":false},{"key":"visanet","value":"3"}]}"""
        )

        assertEquals("OCA", manager.getIncludePaymentMethods())
        assertEquals("OCA", saved.value)
    }

    @Test
    fun `the webpay flags add their methods after the login's settings`() {
        val flags = CurrentState().apply { isFwfWebpay = true }
        val manager = manager("""{"paymentData":[{"key":"oca","value":"1","enabled":true}]}""", flags)

        assertEquals(
            listOf("OCA", IncludePaymentMethods.INCLUDE_WEBPAY.paymentMethod).joinToString(","),
            manager.getIncludePaymentMethods()
        )
    }
}
