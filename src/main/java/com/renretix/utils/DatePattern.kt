package com.renretix.utils

object DatePattern {
    const val FORMAT_DD_MM_YYYY = "dd/MM/yyyy"
    const val STANDARD_TIME_FORMAT = "HH:mm:ss"

    /**
     * pattern from string date
     * example: "2019-08-15T17:56:17"
     */
    const val GLOBAL_DATE_FORMAT = "yyyy-MM-d'T'HH:mm:ss"

    /**
     * Calendar.DAY_OF_WEEK unit
     */
    const val DAY_UNIT = 1
}
