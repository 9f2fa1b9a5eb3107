package com.renretix.model.utils

@JvmField
val ARGENTINA_CODE = "ar"

@JvmField
val BOLIVIA_CODE = "bo"

@JvmField
val CHILE_CODE = "cl"

@JvmField
val COLOMBIA_CODE = "co"

@JvmField
val COSTA_RICA_CODE = "cr"

@JvmField
val ECUADOR_CODE = "ec"

@JvmField
val EL_SALVADOR_CODE = "sv"

@JvmField
val GUATEMALA_CODE = "gt"

@JvmField
val HONDURAS_CODE = "hn"

@JvmField
val NICARAGUA_CODE = "ni"

@JvmField
val PANAMA_CODE = "pa"

@JvmField
val PARAGUAY_CODE = "py"

@JvmField
val PERU_CODE = "pe"

@JvmField
val REPUBLICA_DOMINICANA_CODE = "do"

@JvmField
val URUGUAY_CODE = "uy"

@JvmField
val VENEZUELA_CODE = "ve"

/**
 * The countries the app serves, each with its two-letter code (the constants above).
 */
enum class CountryEnum(val code: String) {
    ARGENTINA(ARGENTINA_CODE),
    BOLIVIA(BOLIVIA_CODE),
    CHILE(CHILE_CODE),
    COLOMBIA(COLOMBIA_CODE),
    COSTA_RICA(COSTA_RICA_CODE),
    ECUADOR(ECUADOR_CODE),
    EL_SALVADOR(EL_SALVADOR_CODE),
    GUATEMALA(GUATEMALA_CODE),
    HONDURAS(HONDURAS_CODE),
    NICARAGUA(NICARAGUA_CODE),
    PANAMA(PANAMA_CODE),
    PARAGUAY(PARAGUAY_CODE),
    PERU(PERU_CODE),
    REPUBLICA_DOMINICANA(REPUBLICA_DOMINICANA_CODE),
    URUGUAY(URUGUAY_CODE),
    VENEZUELA(VENEZUELA_CODE);

    companion object {
        /**
         * The country whose code equals the given one, ignoring case; null for an unknown or
         * missing code.
         */
        @JvmStatic
        fun getEnum(code: String?): CountryEnum? =
            values().firstOrNull { it.code.equals(code?.trim(), ignoreCase = true) }
    }
}
