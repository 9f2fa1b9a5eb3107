package com.renretix.alchemist.core.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.renretix.alchemist.R

/**
 * Manage local static resources
 */
object ResourceManager {
    private const val DRAWABLE = "drawable"
    const val RESOURCE_PREFIX = "resource://"

    /**
     * Get Resource id
     *
     * @param name of the resource
     * @return resource id of the resource
     */
    fun getResourceId(context: Context, name: String): Int {
        // Looks only among drawables of the app's package. It returns 0 when no drawable has that
        // name.
        return context.resources.getIdentifier(name, DRAWABLE, context.packageName)
    }

    /**
     * Get Drawable from id or placeholder
     *
     * @param name of the resource to request
     * @param placeholder default to show when the resource cannot be found
     */
    fun getDrawable(context: Context, name: String, @DrawableRes placeholder: Int = R.drawable.no_photo_placeholder): Drawable? {
        // An unknown name gives id 0, which makes getDrawable throw NotFoundException, so the
        // catch below also covers missing names.
        val resourceId = getResourceId(context, name)
        return try {
            ContextCompat.getDrawable(context, resourceId)
        } catch (ex: Resources.NotFoundException) {
            // A placeholder of 0 means no fallback, so null is returned instead of a second lookup
            // that would throw.
            placeholder
                .takeIf { it != 0 }
                ?.let { id -> ContextCompat.getDrawable(context, id) }
        }
    }
}
