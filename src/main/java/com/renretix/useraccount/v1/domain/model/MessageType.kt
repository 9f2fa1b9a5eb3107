/*
 * Channels a phone code can be sent through: SMS or WhatsApp.
 */
package com.renretix.useraccount.v1.domain.model

enum class MessageType {
    SMS, WHATSAPP
}
