package com.renretix.wallet.infrastructure

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at url into this view with Glide, as the wallet's other card views load their
 * icons.
 */
fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}
