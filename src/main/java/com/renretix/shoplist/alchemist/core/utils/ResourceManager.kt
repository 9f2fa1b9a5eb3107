/*
 * Resolves drawables by resource name within the app package, and falls back to a given drawable
 * resource when the name does not resolve.
 */
package com.renretix.shoplist.alchemist.core.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.renretix.shoplist.R

object ResourceManager {

    private const val DRAWABLE = "drawable"
    const val RESOURCE_PREFIX = "resource://"

    fun getDrawable(
        context: Context,
        name: String,
        @DrawableRes resource: Int = R.drawable.no_photo_placeholder,
    ): Drawable? {
        val resourceId = getResourceId(context, name)
        // getIdentifier returns 0 for an unknown name. Loading id 0 throws
        // Resources.NotFoundException, which the catch turns into the fallback resource, by
        // default the placeholder.
        return try {
            ContextCompat.getDrawable(context, resourceId)
        } catch (exception: Resources.NotFoundException) {
            ContextCompat.getDrawable(context, resource)
        }
    }

    fun getResourceId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, DRAWABLE, context.packageName)
}
