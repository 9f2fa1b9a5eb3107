package com.renretix.detail

import com.renretix.detail.businesslogic.repository.GetSavedCartRepository
import com.renretix.detail.businesslogic.usecases.GetLastCartGuidSaved
import com.renretix.detail.businesslogic.usecases.SaveCart
import com.renretix.detail.businesslogic.usecases.ShopCanRestoreCart
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.results.GetCartResult
import com.renretix.testing.StandInOnTheApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The shop detail's saved cart through the app's own graph (the real GetSavedCartRepository, CartRepository and shop
 * repository) against the backend stand-in: a cart saved for Pizzeria Rambla is offered back while the pizzeria (fetched
 * from the backend) takes orders and the user has no cart going, and not once the app's checkout state holds a started
 * cart. Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
class SavedCartAppTest : StandInOnTheApp() {

    @Test
    fun aSavedCartIsOfferedBackUntilTheUsersCartStarts() = runBlocking {
        val repository = PeyaKoinJavaComponent.get(GetSavedCartRepository::class.java)

        SaveCart(repository)(PIZZERIA, "cart-1")

        assertEquals("cart-1", GetLastCartGuidSaved(repository)(PIZZERIA))
        assertTrue(ShopCanRestoreCart(repository)(PIZZERIA))

        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).cartResult = GetCartResult(guid = "cart-2")
        assertFalse(ShopCanRestoreCart(repository)(PIZZERIA))
    }

    private companion object {
        const val PIZZERIA = 101L
    }
}
