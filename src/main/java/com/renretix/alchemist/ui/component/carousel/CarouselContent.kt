/*
 * Carousel content held as three required strings, one of them an action value.
 */
package com.renretix.alchemist.ui.component.carousel

import com.renretix.alchemist.core.component.data.Content

interface CarouselContent : Content {
    val title: String
    val subtitle: String
    val action: String
}
