package com.renretix.food_cart

import com.renretix.food_cart.businesslogic.entities.CartFoodUpdateState
import com.renretix.food_cart.businesslogic.handlers.CartUpdateStateHandler
import com.renretix.food_cart.di.FoodCartDI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

/**
 * The food cart's Koin modules as FoodCartDI loads them: the cart's update-state handler counts the updates in
 * flight, the cart reads Updating while any is running, and every injection gets its own handler (factories).
 */
class FoodCartModulesTest {

    private lateinit var app: KoinApplication

    @Before
    fun start() {
        app = koinApplication { modules(FoodCartDI.modules) }
    }

    @After
    fun stop() = app.close()

    @Test
    fun theCartIsUpdatingUntilEveryUpdateHasEnded() {
        val handler = app.koin.get<CartUpdateStateHandler>()
        assertEquals(CartFoodUpdateState.Updated, handler.cartUpdateStateFlow.value)

        handler.incrementUpdatesInProgress()
        handler.incrementUpdatesInProgress()
        handler.decrementUpdateInProgress()
        assertEquals(CartFoodUpdateState.Updating, handler.cartUpdateStateFlow.value)

        handler.decrementUpdateInProgress()
        assertEquals(CartFoodUpdateState.Updated, handler.cartUpdateStateFlow.value)
    }

    @Test
    fun anExtraEndOfUpdateDoesNotCountBelowZero() {
        val handler = app.koin.get<CartUpdateStateHandler>()
        handler.decrementUpdateInProgress()
        handler.incrementUpdatesInProgress()
        assertEquals(CartFoodUpdateState.Updating, handler.cartUpdateStateFlow.value)
    }

    @Test
    fun eachInjectionGetsItsOwnHandler() {
        assertNotSame(app.koin.get<CartUpdateStateHandler>(), app.koin.get<CartUpdateStateHandler>())
    }
}
