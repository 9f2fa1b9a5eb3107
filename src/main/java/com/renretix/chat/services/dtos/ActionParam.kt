/*
 * One parameter of an Action, with a default so it can be built without arguments.
 */
package com.renretix.chat.services.dtos

import com.renretix.models.extensions.empty

data class ActionParam(
    val from: String = String.empty()
)
