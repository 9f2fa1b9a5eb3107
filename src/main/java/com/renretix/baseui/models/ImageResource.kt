/*
 * Holds an image URL with placeholder and error drawables; isValidUrl requires a non-empty URL
 * matching Patterns.WEB_URL.
 */
package com.renretix.baseui.models

import android.util.Patterns

import androidx.annotation.DrawableRes

class ImageResource(
    val url: String,
    @DrawableRes val placeholder: Int,
    @DrawableRes val error: Int
) {
    fun isValidUrl(): Boolean {
        return url.isNotEmpty() && Patterns.WEB_URL.matcher(url).matches()
    }
}
