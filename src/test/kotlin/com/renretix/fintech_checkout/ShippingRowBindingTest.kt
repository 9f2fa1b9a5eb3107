@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.fintech_checkout

import android.view.LayoutInflater
import android.view.View
import com.renretix.fintech_checkout.databinding.LayoutRowShippingTypeBinding
import com.renretix.fintech_checkout.databinding.LayoutRowShippingTypeBindingImpl
import com.renretix.fintech_checkout.summary.data.ApiClient
import com.renretix.fintech_checkout.summary.domain.actions.GetDemandCapacityPreOrderTimes
import com.renretix.fintech_checkout.summary.domain.actions.GetPreOrderTimes
import com.renretix.fintech_checkout.summary.domain.model.shipping.PreOrderTime
import com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingTypeItemData
import com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingViewModel
import com.renretix.models.models.payment.DeliveryType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shipping screen's type row as data binding inflates it: fintech checkout's mapper hands out the row's binding
 * (layout_row_shipping_type), which shows the type's name with the check on the selected type, and a tap on the row
 * selects its type in the shipping view model. The view model's delivery times keep each slot's own date.
 */
@RunWith(RobolectricTestRunner::class)
class ShippingRowBindingTest {

    private val context = RuntimeEnvironment.getApplication()
    private val apiClient = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiClient::class.java)) { _, _, _ -> null } as ApiClient
    private val shippingViewModel = ShippingViewModel(GetPreOrderTimes(apiClient), GetDemandCapacityPreOrderTimes(apiClient))

    @Test
    fun theRowShowsItsTypeAndATapSelectsIt() {
        val binding = LayoutRowShippingTypeBinding.inflate(LayoutInflater.from(context))
        assertTrue(binding is LayoutRowShippingTypeBindingImpl)

        binding.setViewModel(ShippingTypeItemData(DeliveryType.PICK_UP, shippingViewModel))
        binding.executePendingBindings()

        assertEquals(context.getString(R.string.delivery_type_pickup), binding.ivName.text.toString())
        // Not the selected type yet: the check is hidden
        assertEquals(View.INVISIBLE, binding.ivCheck.visibility)

        binding.root.performClick()

        assertEquals(DeliveryType.PICK_UP, shippingViewModel.selectedShippingType)
    }

    @Test
    fun theSelectedTypeShowsTheCheck() {
        shippingViewModel.setShippingType(DeliveryType.DELIVERY)
        val binding = LayoutRowShippingTypeBinding.inflate(LayoutInflater.from(context))

        binding.setViewModel(ShippingTypeItemData(DeliveryType.DELIVERY, shippingViewModel))
        binding.executePendingBindings()

        assertEquals(context.getString(R.string.delivery_type_delivery), binding.ivName.text.toString())
        assertEquals(View.VISIBLE, binding.ivCheck.visibility)
    }

    @Test
    fun aSlotOfAnotherDayKeepsItsDate() {
        shippingViewModel.getDeliveryFormattedPreOrderTimesJob(
            listOf(PreOrderTime(from = "2031-03-04T21:30:00Z", to = "2031-03-04T22:00:00Z")), "", "", false
        )

        val slot = shippingViewModel.deliveryOptions!!.single()
        assertEquals("Entre 21:30 y 22:00h", slot.scheduleToShow)
        assertEquals("2031-03-04T21:30:00Z", slot.completeDate)
    }
}
