/*
 * Implementers return display-ready title, price text, flags and an image, so views need no
 * product logic.
 */
package com.renretix.detail.entities.ui

import com.renretix.baseui.models.ImageResource

interface ProductItemUiModel {
    fun textTitle(): String
    fun textPrice(): String
    fun textOldPrice(): String
    fun withOldPrice(): Boolean
    fun withStart(): Boolean
    fun mustHidePrice(): Boolean
    fun imageResource(): ImageResource
}
