/*
 * Lists the no-photo variants that ImageHelperImpl.getNoPhoto maps to drawables.
 */
package com.renretix.baseui.utils.image

enum class NoPhotoType {
    DEFAULT,
    TYPE_45,
    TYPE_75
}
