/*
 * Declares formatting and two-decimal conversions of Double amounts for implementers to supply.
 */
package com.renretix.baseui.interfaces

interface IDoubleHelper {
    fun getDoubleWithTwoDecimalsString(amount: Double): String
    fun getDecimalFormatString(amount: Double): String
    fun getDoubleWithTwoDecimals(amount: Double): Double
}
