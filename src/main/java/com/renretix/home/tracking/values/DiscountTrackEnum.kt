/*
 * Pairs each discount tracking constant with a pipe-separated flag string.
 */
package com.renretix.home.tracking.values

enum class DiscountTrackEnum(val disc: String){
    PERCENT("true|true|"),
    FREE_TEXT("true|false|"),
    FALSE("false|(not set)|(not set)")
}
