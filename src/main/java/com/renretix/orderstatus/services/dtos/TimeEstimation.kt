/*
 * Plain class, so equality is by reference; no constructor parameter sets its three fields.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.extensions.empty

class TimeEstimation {
    val code: String = String.empty()
    val label: String = String.empty()
    val content: String = String.empty()
}
