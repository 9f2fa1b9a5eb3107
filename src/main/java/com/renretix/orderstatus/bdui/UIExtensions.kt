/*
 * Builds an image view themed with the checkout tip button style, loads a remote image into it
 * through Coil and inserts it into a RelativeLayout.
 */
package com.renretix.orderstatus.bdui

import android.view.ContextThemeWrapper
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import coil.Coil
import coil.request.LoadRequestBuilder
import com.renretix.tips.R

// Inserts an image loaded from the given url as the second child of this layout.
private fun RelativeLayout.addProducts(context: ContextThemeWrapper, url: String) {
    val rbn = ImageView(
        context,
        null,
        R.style.TipButtonCheckoutStyle,
        R.style.TipButtonCheckoutStyle,
    )
    val rprms = RadioGroup.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT,
    )
    // Margins are raw pixels here, so the negative left margin shifts the image 8 px to the left.
    rprms.setMargins(
        -8,
        0,
        0,
        0,
    )
    rbn.layoutParams = rprms
    val imageLoader = Coil.loader()
    val request = LoadRequestBuilder(rbn.context, imageLoader.defaults)
        .data(url)
        .apply { target(rbn) }
        .build()
    imageLoader.load(request)
    // Index 1 needs the layout to already hold at least one child.
    addView(rbn, 1)
}
