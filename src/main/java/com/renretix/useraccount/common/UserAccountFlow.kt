/*
 * Pairs a free-form origin label with the kind of user account flow.
 */
package com.renretix.useraccount.common

data class UserAccountFlow(
    val origin: String,
    val type: UserAccountFlowType
)
