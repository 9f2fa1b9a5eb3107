/*
 * Binding adapter that loads the image at a bound url into an ImageView with GlideApp, caching
 * both the source and the decoded results on disk.
 */
@file:JvmName("BindingAdaptersKt")

package com.renretix.fintech_checkout.summary.data

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renretix.baseui.imageloader.implementations.GlideApp

@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, url: String?) {
    GlideApp.with(imageView).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
}
