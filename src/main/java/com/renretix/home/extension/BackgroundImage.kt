/*
 * Describes the kinds of background image as a sealed hierarchy, so callers can branch
 * exhaustively with when; None keeps the default empty file name.
 */
package com.renretix.home.extension

import com.renretix.models.extensions.empty
import com.renretix.servicecore.internal.providers.impl.ImageUrlExtension

sealed class BackgroundImage(val fileName: String = String.empty()) {
    object None : BackgroundImage()
    /**
     * The constructor value is passed up to become the shared fileName property.
     */
    data class S3HeaderBackground(private val _fileName: String) : BackgroundImage(_fileName)
    data class DHHeaderBackground(private val _fileName: String, val extension: ImageUrlExtension) :
        BackgroundImage(_fileName)
    data class Profile(private val _fileName: String, val isCustom: Boolean) : BackgroundImage(_fileName)
}
