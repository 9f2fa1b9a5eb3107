@file:JvmName("ResourceManagerKt")

package com.renretix.alchemist.core.utils

import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Resolve the url into a local drawable or a remote url and pass it to [block]
 *
 * @param url to check, could be a real url or "resource://name_drawable"
 */
fun <V : View> V.setResource(url: String, block: (V, ResourceResult) -> Unit = { _, _ -> Unit }) {
    if (url.startsWith(ResourceManager.RESOURCE_PREFIX, true)) {
        val resourceId = ResourceManager.getResourceId(context, url.substring(ResourceManager.RESOURCE_PREFIX.length))
        val drawable = try {
            ContextCompat.getDrawable(context, resourceId)
        } catch (ex: Resources.NotFoundException) {
            // A missing drawable is still reported as Local, with null, so block always runs
            // exactly once.
            null
        }
        block(this, ResourceResult.Local(drawable))
    } else {
        block(this, ResourceResult.Remote(url))
    }
}
