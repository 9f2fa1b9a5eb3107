/*
 * Number format patterns and separator characters used by the Double extensions.
 */
package com.renretix.commons.util.extensions

class FormatPattern {

    companion object {
        /**
         * Escaped so Kotlin keeps the dollar sign as literal text.
         */
        const val CURRENCY_FORMAT = "\$##.##"

        const val DECIMAL_SEPARATOR_COMMA = ','
        const val DECIMAL_SEPARATOR_DOT = '.'
        const val GROUP_SEPARATOR_SPACE = ' '

        const val PRICE_HUNDREDTHS_FORMAT = "0.00"
        const val PRICE_LARGE_FORMAT = "#,###.##"
    }
}
