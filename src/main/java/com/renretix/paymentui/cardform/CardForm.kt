package com.renretix.paymentui.cardform

import android.view.View

/**
 * The payment header of the card form: a provider that shows its brand (Decidir, Mercado Pago) makes the
 * header visible with the brand's image; any other form keeps it hidden.
 */
sealed class CardForm(val visibility: Int, val brand: Int) {
    class DecidirForm(brand: Int) : CardForm(View.VISIBLE, brand)
    class MercadoPagoForm(brand: Int) : CardForm(View.VISIBLE, brand)
    class Form : CardForm(View.GONE, 0)
}
