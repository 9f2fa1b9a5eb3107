package com.renretix.fwf.businesslogic.config

/**
 * The token of one flag project; flags are asked for within the project their token names.
 */
data class FwfProjectToken(val token: String)
