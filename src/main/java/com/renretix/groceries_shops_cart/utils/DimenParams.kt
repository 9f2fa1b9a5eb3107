/*
 * Fixed set of float dimension values; each constant carries its number as dimen, such as TWELVE
 * holding 12f.
 */
package com.renretix.groceries_shops_cart.utils

enum class DimenParams(val dimen: Float) {
    ZERO(0f),
    ONE(1f),
    TWO(2f),
    THREE(3f),
    FOUR(4f),
    FIVE(5f),
    SIX(6f),
    EIGHT(8f),
    TEN(10f),
    ELEVEN(11f),
    TWELVE(12f),
    SIXTEEN(16f),
    TWENTY(20f),
    TWENTY_SIX(26f),
    TWENTY_EIGHT(28f),
    THIRTY_TWO(32f),
    FORTY_EIGHT(48f)
}
