@file:JvmName("StringExtensionsKt")

package com.renretix.alchemist.core.utils

import android.net.Uri
import androidx.core.text.HtmlCompat
import com.renretix.commons.util.extensions.toNotNullable

private const val DIALOG_DEEP_LINK_HOST = "dialog"

/**
 * @return dialog type depending on the deep link provided
 */
fun String.getDialogType(): String? {
    return if (isDialogDeepLink()) {
        // The path contains "dialog" here, so it has at least one segment and last() does not
        // throw.
        Uri.parse(this).pathSegments.last()
    } else {
        null
    }
}

/**
 * @return true if string corresponds to a dialog deep link (path containing "dialog"), false otherwise
 */
fun String.isDialogDeepLink(): Boolean {
    // Matches "dialog" anywhere in the path, not only as a whole segment.
    return Uri.parse(this).path?.contains(DIALOG_DEEP_LINK_HOST).toNotNullable()
}

/** The text with its HTML markup removed, as shown to the user. */
fun String.noHtml(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
