/*
 * Lists the channels through which an OTP message can be delivered.
 */
package com.renretix.phone_validation.domain.entities

enum class MessageTypeOtp {
    SMS,
    WHATSAPP,
    EMAIL
}
