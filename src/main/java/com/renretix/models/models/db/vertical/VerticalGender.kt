package com.renretix.models.models.db.vertical

/**
 * Integer codes for the two gender values.
 */
const val MALE_VALUE = 0

const val FEMALE_VALUE = 1

/**
 * A vertical's grammatical gender as stored in the vertical table (VerticalConverter keeps its value).
 */
enum class VerticalGender(val value: Int) {
    MALE(MALE_VALUE),
    FEMALE(FEMALE_VALUE)
}
