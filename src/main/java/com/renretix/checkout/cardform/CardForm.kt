package com.renretix.checkout.cardform

import android.view.View

/**
 * The card form's layout for the shop's online payment provider: whether the provider's image shows above the
 * form, and which one.
 */
sealed class CardForm(val visibility: Int, val brand: Int) {
    class DecidirForm(brand: Int) : CardForm(View.VISIBLE, brand)
    class MercadoPagoForm(brand: Int) : CardForm(View.VISIBLE, brand)
    class Form : CardForm(View.GONE, 0)
}
