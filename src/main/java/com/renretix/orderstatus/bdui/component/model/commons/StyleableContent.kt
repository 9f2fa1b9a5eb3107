/*
 * Marks content carrying nullable Styles; LottieContent extends it for padding and dividers.
 */
package com.renretix.orderstatus.bdui.component.model.commons

interface StyleableContent {
    val styles: Styles?
}
