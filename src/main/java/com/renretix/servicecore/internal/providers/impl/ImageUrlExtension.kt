/*
 * File extensions a caller can append to a DH header-background file name.
 */
package com.renretix.servicecore.internal.providers.impl

enum class ImageUrlExtension(val suffix: String) {
    JPG(".jpg"),
    PNG(".png");
}
