/*
 * Names the two delivery channels behind PhoneValidationService's sendViaSMS and sendViaWhatsApp.
 */
package com.renretix.useraccount.v2.domain.model

enum class MessageType {
    SMS,
    WHATSAPP
}
