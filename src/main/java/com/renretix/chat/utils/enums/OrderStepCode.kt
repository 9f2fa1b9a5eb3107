/*
 * Order step codes whose string values are the same as their constant names.
 */
package com.renretix.chat.utils.enums

enum class OrderStepCode(val value: String) {
    QUEUED("QUEUED"),
    PENDING("PENDING")
}
