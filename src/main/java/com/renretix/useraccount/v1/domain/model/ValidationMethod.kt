/*
 * Validation methods; PHONE_NUMBER is the only constant declared.
 */
package com.renretix.useraccount.v1.domain.model

enum class ValidationMethod {
    PHONE_NUMBER
}
