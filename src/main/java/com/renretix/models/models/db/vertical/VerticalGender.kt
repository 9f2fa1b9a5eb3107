package com.renretix.models.models.db.vertical

/**
 * Integer codes for the two gender values.
 */
const val MALE_VALUE = 0

const val FEMALE_VALUE = 1
