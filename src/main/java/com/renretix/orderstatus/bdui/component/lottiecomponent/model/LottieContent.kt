/*
 * Lottie implements this: a source, play options and a nullable height, plus nullable styles
 * inherited from StyleableContent.
 */
package com.renretix.orderstatus.bdui.component.lottiecomponent.model

import com.renretix.alchemist.core.component.data.Content
import com.renretix.orderstatus.bdui.component.model.commons.StyleableContent

interface LottieContent : Content, StyleableContent {
    val source: LottieSource
    val playOptions: LottiePlayOptions
    val height: Int?
}
