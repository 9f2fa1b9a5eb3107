/*
 * The result of resolving an image source: a remote url, or a local drawable that is null when not
 * found.
 */
package com.renretix.alchemist.core.utils

import android.graphics.drawable.Drawable

sealed class ResourceResult {
    data class Remote(val url: String) : ResourceResult()

    data class Local(val drawable: Drawable?) : ResourceResult()
}
