/*
 * Button data for an in-app message; both fields start empty.
 */
package com.renretix.models.models

import com.renretix.models.extensions.empty

class InAppMessageButton {
    var text: String = String.empty()
    val uri: String = String.empty()
}
