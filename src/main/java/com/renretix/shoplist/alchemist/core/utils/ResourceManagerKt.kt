/*
 * Sends a URL to a callback either as a locally loaded drawable or as the unchanged remote URL,
 * depending on whether it starts with the resource prefix.
 */
@file:JvmName("ResourceManagerKt")

package com.renretix.shoplist.alchemist.core.utils

import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.text.startsWith

fun <V : View> V.setResource(url: String, block: (V, ResourceResult) -> Unit = { _, _ -> }) {
    if (url.startsWith(ResourceManager.RESOURCE_PREFIX, ignoreCase = true)) {
        val resourceId = ResourceManager.getResourceId(context, url.substring(ResourceManager.RESOURCE_PREFIX.length))
        val resource = try {
            ContextCompat.getDrawable(context, resourceId)
        } catch (exception: Resources.NotFoundException) {
            // An unknown name gives a null drawable here, not a fallback as
            // ResourceManager.getDrawable does.
            null
        }
        block(this, ResourceResult.Local(resource))
    } else {
        block(this, ResourceResult.Remote(url))
    }
}
