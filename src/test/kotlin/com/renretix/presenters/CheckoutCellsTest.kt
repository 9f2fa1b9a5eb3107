package com.renretix.presenters

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.billing.CheckOutBillingViewModel
import com.renretix.presenters.checkout.document.CheckOutDocumentViewModel
import com.renretix.testing.appLocationData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checkout screen's billing and document cells: what each shows from the checkout state and
 * the country, and that a tap reaches the checkout.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutCellsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationData: LocationDataRepository = appLocationData()

    /** The checkout state the cells read: the billing details and the documents. */
    private val state = mutableMapOf<String, Any?>("DynamicUserBilling" to mutableMapOf<String, String>())
    private val checkoutState = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CheckoutStateRepository::class.java)) { _, m, _ ->
        state[m.name.removePrefix("get")]
    } as CheckoutStateRepository

    private fun inCountry(code: String) = locationData.setSelectedCountry(Country().apply { id = 1; this.code = code })

    private fun billing() = CheckOutBillingViewModel(app, checkoutState, locationData)

    @Test
    fun billingCellNamesTheCountrysInvoiceAndTheUsersCompany() {
        inCountry("py")
        assertEquals("Invoice with RUC", billing().title)
        inCountry("ar")
        assertEquals("Invoice with tax details", billing().title)

        assertEquals("", billing().subtitle)
        state["DynamicUserBilling"] = linkedMapOf("companyName" to "Acme", "companyNumber" to "123")
        assertEquals("Acme, number 123", billing().subtitle)
        state["DynamicUserBilling"] = linkedMapOf("rut" to "211", "address" to "Main 1")
        assertEquals("211, Main 1", billing().subtitle)
    }

    @Test
    fun documentCellShowsTheEnteredDocumentElseTheSelectedOne() {
        val cell = CheckOutDocumentViewModel(app, checkoutState, locationData)
        assertEquals("", cell.subtitle)
        state["SelectedUserDocument"] = "1.234.567-8"
        assertEquals("1.234.567-8", cell.subtitle)
        state["EnteredUserDocument"] = "4.321.765-1"
        assertEquals("4.321.765-1", cell.subtitle)

        var tapped = false
        cell.setCellType(CheckOutCellViewModel.CheckOutCellType.values().first())
        cell.setOnTapListener { tapped = true }
        cell.onTap()
        assertTrue(tapped)
    }
}
