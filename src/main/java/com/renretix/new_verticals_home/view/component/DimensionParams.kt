/*
 * Gives fixed float sizes as enum constants, each read through dimen. Each name spells out its
 * value.
 */
package com.renretix.new_verticals_home.view.component

public enum class DimensionParams(public val dimen: Float) {
    ZERO(
        dimen = 0F,
    ),
    ONE(
        dimen = 1F,
    ),
    FOUR(
        dimen = 4F,
    ),
    SIX(
        dimen = 6F,
    ),

    SEVEN(
        dimen = 7F,
    ),

    EIGHT(
        dimen = 8F,
    ),

    TEN(
        dimen = 10F,
    ),

    TWELVE(
        dimen = 12F,
    ),

    FOURTEEN(
        dimen = 14F,
    ),

    SIXTEEN(
        dimen = 16F,
    ),

    /**
     * This is the only size with a fraction: 17.5.
     */
    SEVENTEEN_AND_HALF(
        dimen = 17.5F,
    ),

    FIFTY(
        dimen = 50F,
    ),
}
