/*
 * Name fields sent for editing, where nickName is non-null, unlike in Names.
 */
package com.renretix.my_account.info.name.domain.model

data class EditNameRequest(
    val firstName: String,
    val lastName: String,
    val nickName: String,

    )
