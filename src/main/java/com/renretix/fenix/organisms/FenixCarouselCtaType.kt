/*
 * Lists the two values a FenixCarouselCta's type can take: Top and Bottom.
 */
package com.renretix.fenix.organisms

enum class FenixCarouselCtaType {
    Top,
    Bottom
}
