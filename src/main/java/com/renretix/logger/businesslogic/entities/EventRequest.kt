/*
 * Event describing a network request: its type, status code, URL, headers and bodies.
 */
package com.renretix.logger.businesslogic.entities

import com.renretix.logger.businesslogic.storage.entity.RequestType

class EventRequest : Event() {
    var type: RequestType? = null
    /**
     * -1 is the value before any code is set.
     */
    var code = -1
    var url: String? = null
    var requestHeaders: Map<String, String>? = null
    var responseHeaders: Map<String, String>? = null
    var bodyRequest: String? = null
    var bodyResponse: String? = null
}
