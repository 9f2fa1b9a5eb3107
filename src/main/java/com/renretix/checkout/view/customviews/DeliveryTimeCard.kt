/*
 * Holds one delivery option together with the colors, typefaces and last-row flag that
 * DeliveryTimeViewHolder applies when drawing it.
 */
package com.renretix.checkout.view.customviews

import android.graphics.Typeface
import com.renretix.listadapters.viewholdermodels.IViewHolderModel
import com.renretix.checkout.businesslogic.entities.DeliveryItem

class DeliveryTimeCard(
        val item: DeliveryItem,
        val selectedColor: Int,
        val normalColor: Int,
        val regular: Typeface,
        val medium: Typeface,
        val lastItem: Boolean
) : IViewHolderModel
