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
