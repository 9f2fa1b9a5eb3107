/*
 * Survey flow literals: a start position, a result code and string markers.
 */
package com.renretix.review.businesslogic.entities

object SurveyConstants {
    const val ZERO_POSITION = 0
    const val ACTIVITY_RESULT = 145
    const val PLUS_ONE = "+1"
    const val MINUS_ONE = "-1"
    const val VALUE_TOO_LONG = "took_too_long"
}
