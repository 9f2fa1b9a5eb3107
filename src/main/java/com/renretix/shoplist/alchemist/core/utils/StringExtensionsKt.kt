/*
 * Parses strings as URIs to detect dialog deep links and to read the dialog type from the first
 * path segment.
 */
@file:JvmName("StringExtensionsKt")

package com.renretix.shoplist.alchemist.core.utils

import android.net.Uri

private const val DIALOG_DEEP_LINK_HOST = "dialog"

fun String.getDialogType(): String? {
    return if (isDialogDeepLink()) {
        // For a URI with host "dialog" and path "/rate", this returns "rate". With no path
        // segments, it returns null.
        Uri.parse(this).pathSegments.firstOrNull()
    } else {
        null
    }
}

fun String.isDialogDeepLink(): Boolean =
    Uri.parse(this).host == DIALOG_DEEP_LINK_HOST
