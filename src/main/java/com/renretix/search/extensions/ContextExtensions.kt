/*
 * Looks up a string resource by its name in the app's own package and returns null if none exists.
 */
package com.renretix.search.extensions

import android.content.Context
import android.content.res.Resources

fun Context.getTextFromResourceName(resourceName: String): String? {
    return try {
        val resources: Resources = resources
        // An unknown name yields id 0, so getString throws and the catch below returns null.
        val resourceId = resources.getIdentifier(resourceName, "string", packageName)
        resources.getString(resourceId)
    } catch (e: Resources.NotFoundException) {
        null
    }
}
