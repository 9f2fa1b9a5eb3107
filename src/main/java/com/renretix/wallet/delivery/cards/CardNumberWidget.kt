/*
 * Custom view that inflates a card-number layout and, when init is called, fills in and reveals
 * one of two digit groups. The American Express group has three text views and the default group
 * has four. Only the last text view in the chosen group receives the supplied number; the other
 * views keep whatever text the layout gives them. An optional text appearance is applied to every
 * view in the chosen group.
 */
package com.renretix.wallet.delivery.cards

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.wallet.R

class CardNumberWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PeyaKoinComponent {
    init {
        inflate(context, R.layout.card_number_layout, this)
    }

    fun init(cardBrand: String, cardNumber: String, style: Int? = null) {
        // The brand is matched against a localized string resource, so it must equal that
        // resource's text exactly for the Amex group to be chosen.
        if (cardBrand == context?.getString(R.string.american_express)) {
            findViewById<TextView>(R.id.tvCardNumberAmexLast)?.apply {
                text = cardNumber
            }
            findViewById<LinearLayoutCompat>(R.id.llCardNumberAmex)?.apply {
                setVisible()
            }
            // setTextAppearance(int) exists only from API 23, so on older devices the style
            // argument is ignored and the layout's own appearance stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                style?.let {
                    findViewById<TextView>(R.id.tvCardNumberAmexFirst)?.setTextAppearance(it)
                    findViewById<TextView>(R.id.tvCardNumberAmexSecond)?.setTextAppearance(it)
                    findViewById<TextView>(R.id.tvCardNumberAmexLast)?.setTextAppearance(it)
                }
            }
        } else {
            findViewById<TextView>(R.id.tvCardNumberLast)?.apply {
                text = cardNumber
            }
            findViewById<LinearLayoutCompat>(R.id.llCardNumber)?.apply {
                setVisible()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                style?.let {
                    findViewById<TextView>(R.id.tvCardNumberFirst)?.setTextAppearance(it)
                    findViewById<TextView>(R.id.tvCardNumberSecond)?.setTextAppearance(it)
                    findViewById<TextView>(R.id.tvCardNumberThird)?.setTextAppearance(it)
                    findViewById<TextView>(R.id.tvCardNumberLast)?.setTextAppearance(it)
                }
            }
        }
    }
}
