package com.renretix.models.apidata

/**
 * Country id as a Long, kept apart from the two-letter codes in CountryEnum.
 */
const val COLOMBIA_ID = 6L
