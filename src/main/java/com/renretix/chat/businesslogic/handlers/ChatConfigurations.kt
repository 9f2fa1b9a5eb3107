/*
 * Declares mutable session and display settings that chat code reads and may assign.
 */
package com.renretix.chat.businesslogic.handlers

interface ChatConfigurations {
    var token: String
    var customerId: String
    var pushNotificationId: String
    var defaultRiderName: String
    var isDev: Boolean
}
