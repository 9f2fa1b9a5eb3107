/*
 * SimpleDateFormat patterns shared by the Date extensions.
 */
package com.renretix.commons.util.extensions

class DatePattern {

    companion object {
        const val LONG_DATE_PATTERN = "dd MMM yyyy"
        const val MINUTE_PATTERN = "mm"
        const val TIME_PATTERN = "HH:mm"

        const val SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val TRACKING_DATE_PATTER = "yyyy-MM-dd HH:mm:ss"

        /**
         * Unlike SERVER_DATE_PATTERN, the unquoted Z prints a numeric zone offset rather than a
         * literal letter.
         */
        const val SERVER_OFFSET_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
