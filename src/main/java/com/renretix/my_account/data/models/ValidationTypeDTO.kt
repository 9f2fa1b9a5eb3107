/*
 * Data-layer validation kinds; UNKNOWN takes any type string other than the email or phone names.
 */
package com.renretix.my_account.data.models

enum class ValidationTypeDTO {
    EMAIL,
    PHONE,
    UNKNOWN
}
