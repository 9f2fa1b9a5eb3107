/*
 * Lists a closed set of float dimension values; each entry carries its number in dimen, and code
 * picks sizes only from these.
 */
package com.renretix.alchemist.core.utils

internal enum class DimenParams(val dimen: Float) {
    ZERO(0f),
    /**
     * The only fractional value in the list.
     */
    ZERO_POINT_FOUR(0.4f),
    ONE(1f),
    TWO(2f),
    THREE(3f),
    FOUR(4f),
    FIVE(5f),
    SIX(6f),
    SEVEN(7f),
    EIGHT(8f),
    TEN(10f),
    ELEVEN(11f),
    TWELVE(12f),
    SIXTEEN(16f),
    TWENTY(20f),
    TWENTY_THREE(23f),
    TWENTY_SIX(26f),
    TWENTY_EIGHT(28f),
    THIRTY_TWO(32f),
    FORTY(40f),
    FORTY_SIX(46f)
}
