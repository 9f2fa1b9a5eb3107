/*
 * Describes one payment option, and only the id and the name have no default.
 */
package com.renretix.launcher.businesslogic.entities

import com.renretix.models.extensions.empty

data class PaymentMethod (
   val id: Long,
   val name: String,
   val online: Boolean = false,
   val image: String = String.empty()
)
