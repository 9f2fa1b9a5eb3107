package com.renretix.utils

import com.renretix.models.extensions.capitalize as capitalizeText
import com.renretix.models.extensions.capitalizeAllText as capitalizeEveryWord
import com.renretix.models.extensions.capitalizeFirstOnly as capitalizeFirstLetter
import com.renretix.models.extensions.removeMultipleSpaces

/**
 * The text helpers of the Java screens: the models' string extensions, callable as plain functions.
 */
object StringFormatter {

    /** "pEDRO" becomes "Pedro"; an empty or missing text gives an empty one. */
    @JvmStatic
    fun capitalize(text: String?): String = text.orEmpty().capitalizeText()

    /** Each word capitalized: "avenida  DEL libertador" becomes "Avenida  Del Libertador". */
    @JvmStatic
    fun capitalizeAllText(text: String): String = text.capitalizeEveryWord()

    /** Like [capitalize], but the text must not be empty. */
    @JvmStatic
    fun capitalizeFirstOnly(text: String): String = text.capitalizeFirstLetter()

    /** The text trimmed, each run of spaces inside it made one. */
    @JvmStatic
    fun removeSpaces(text: String): String = text.removeMultipleSpaces()
}
