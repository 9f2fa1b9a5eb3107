/*
 * Lists the two kinds of age validation that this package tells apart.
 */
package com.renretix.agevalidation

enum class AgeValidationType() {
    DATE_OF_BIRTH,//YYYY-MM-DD
    IS_OF_AGE,
}
