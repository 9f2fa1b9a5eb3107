/*
 * Only email has a default, String.empty(); userId must always be passed.
 */
package com.renretix.payment.services.dtos

import com.renretix.models.extensions.empty

data class InitOneClickRequest(
    val userId: Long?,
    val email: String? = String.empty()
)
