/*
 * Data-binding adapters that load a remote image with a placeholder and fill a LinearLayout with
 * payment rows from an IconUiModel list. Text-only items inflate a count view; the other items
 * inflate an icon view given the URL and a card placeholder.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.model

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.databinding.ItemPaymentMethodCountBinding
import com.renretix.databinding.ItemPaymentMethodIconBinding

@BindingAdapter("networkImage", "placeHolder")
fun ImageView.imageUrl(networkImage: String?, @DrawableRes placeHolder: Int) {
    // A null URL leaves the view untouched, and the placeholder is not applied either.
    networkImage?.let {
        this.load(it) {
            placeholder(placeHolder)
        }
    }
}

@BindingAdapter("icons")
fun LinearLayout.setIcon(icons: List<IconUiModel>?) {
    val iconList = icons.orEmpty()
    // A null or empty list keeps any children already in the layout. Only a non-empty list clears
    // the layout and rebuilds it.
    if (iconList.isNotEmpty()) {
        this.removeAllViews()
        val layoutInflater = LayoutInflater.from(this.context)
        for (icon in iconList) {
            val view = if (icon.onlyText) {
                ItemPaymentMethodCountBinding.inflate(layoutInflater).let {
                    it.count = icon.text
                    it.container
                }
            } else {
                ItemPaymentMethodIconBinding.inflate(layoutInflater).let {
                    it.networkImage = icon.imageUrl
                    it.placeHolder = R.drawable.ic_credit_card_red
                    it.container
                }
            }
            this.addView(view)
        }
    }
}
