@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.checkout.cardform

import android.content.Context
import com.renretix.checkout.cardform.viewmodel.CardFormViewModel
import com.renretix.di.context.PeyaGlobalContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checkout card form's card: for a card whose brand needs no security code the form disables the field and
 * stands in a fixed code, which the card keeps when the user leaves the field blank.
 */
@RunWith(RobolectricTestRunner::class)
class CardFormViewModelTest {

    @After
    fun stop() = PeyaGlobalContext.stop()

    @Test
    fun aCardWithoutASecurityCodeKeepsTheStandInCode() {
        PeyaGlobalContext.start(koinApplication { modules(module { single<Context> { RuntimeEnvironment.getApplication() } }) })
        val viewModel = CardFormViewModel()
        viewModel.cardNumber.value = "4111 1111 1111 1111"
        viewModel.cardHolder.value = "Ana Diaz"
        viewModel.setFakeSecurityCode(true)

        val card = viewModel.createCard("VISA", "06", "2030")

        assertEquals("111", card.securityCode)
    }
}
