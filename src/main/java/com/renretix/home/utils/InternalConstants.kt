/*
 * Declares seven top-level string constants: one empty, four single characters and two
 * name-matching values.
 */
package com.renretix.home.utils

const val EMPTY_STRING = ""
const val TIME_DELIMITER = "T"
const val MINUTES_DELIMITER = ":"
const val DASH = "-"
const val MESSAGE_TO_SHOW = "message_to_show"
const val SINGLE_QUOTE = "'"
const val LANGUAGE_CHANGED = "language_changed"
