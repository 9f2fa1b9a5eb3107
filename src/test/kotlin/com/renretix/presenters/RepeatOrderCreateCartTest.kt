package com.renretix.presenters

import com.renretix.cart.service.repository.CheckoutStateRepositoryImpl
import com.renretix.cart.service.repository.models.CheckOutState
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.shopping.RepeatOrderDetail
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import com.renretix.presenters.repeatorderdetail.RepeatOrderCreateCartTask
import com.renretix.presenters.repeatorderdetail.callbacks.RepeatOrderCreateCartTaskCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Repeating an order (the repeat-order screen's "create cart" task): an order whose product needs
 * its options chosen again sends that product to configuration with every choice of its groups
 * picked; an order that needs nothing stores its shop as the checkout's shop.
 */
@RunWith(RobolectricTestRunner::class)
class RepeatOrderCreateCartTest {

    private val checkoutState: CheckoutStateRepository = CheckoutStateRepositoryImpl(CheckOutState())
    private var toConfigure: MenuProduct? = null
    private var created = false

    private val callback = object : RepeatOrderCreateCartTaskCallback {
        override fun needConfigureSomeProduct(menuProduct: MenuProduct) {
            toConfigure = menuProduct
        }

        override fun createCartSuccess(responseValue: RepeatOrderCreateCartTask.ResponseValue?) {
            created = true
            assertNull(responseValue)
        }

        override fun processUnavailableError() = Unit
    }

    @Before
    fun setUp() {
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single { checkoutState } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun order(): RepeatableOrder {
        val group = MenuProductOption().apply {
            minQuantity = 1
            maxQuantity = 2
            details = arrayListOf(MenuProductOptionDetail().apply { id = 1 }, MenuProductOptionDetail().apply { id = 2 })
        }
        val detail = RepeatOrderDetail().apply {
            product = MenuProduct()
            quantity = 3
            notes = "no onion"
            optionGroups = listOf(group)
            isRepeatable = true
        }
        return RepeatableOrder().apply {
            shop = Shop()
            details = arrayListOf(detail)
        }
    }

    @Test
    fun aProductWhoseOptionsNeedChoosingGoesToConfigurationWithItsChoicesPicked() {
        RepeatOrderCreateCartTask().execute(RepeatOrderCreateCartTask.RequestValues(1, order()), callback)

        val product = toConfigure!!
        assertEquals(3, product.count)
        assertEquals("no onion", product.notes)
        assertTrue(product.options.single().details!!.all { it.isSelected })
        assertEquals(false, created)
    }

    @Test
    fun anOrderThatNeedsNothingStoresItsShopForTheCheckout() {
        val order = order()

        RepeatOrderCreateCartTask().execute(RepeatOrderCreateCartTask.RequestValues(0, order), callback)

        assertTrue(created)
        assertSame(order.shop, checkoutState.selectedShop)
        assertNull(toConfigure)
    }
}
