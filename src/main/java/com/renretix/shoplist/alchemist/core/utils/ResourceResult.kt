/*
 * Holds the result of resolving a resource: a local drawable, which may be null, or a remote URL.
 */
package com.renretix.shoplist.alchemist.core.utils

import android.graphics.drawable.Drawable

sealed class ResourceResult {
    data class Local(val drawable: Drawable?) : ResourceResult()
    data class Remote(val url: String) : ResourceResult()
}
