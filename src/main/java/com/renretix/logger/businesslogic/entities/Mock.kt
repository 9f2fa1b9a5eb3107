/*
 * Mutable mock record whose class name and value map start null, id starts empty and active starts
 * true.
 */
package com.renretix.logger.businesslogic.entities

import com.renretix.models.extensions.empty

class Mock {
    var className: String? = null
    var objectValue: Map<String, Any>? = null
    var id: String = String.empty()
    var active: Boolean = true
}
