/*
 * Data-layer validation states, mapped one to one from the service enum and into the domain enum.
 */
package com.renretix.my_account.data.models

enum class ValidationStatusDTO {
    NOT_VALIDATED,
    PENDING,
    VALIDATED
}
