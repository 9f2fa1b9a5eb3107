/*
 * Ways to validate a user; PHONE_NUMBER is the only constant.
 */
package com.renretix.useraccount.v2.domain.model

enum class ValidationMethod {
    PHONE_NUMBER,
}
