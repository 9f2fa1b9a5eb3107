/*
 * Names read from user data, where nickName may be null.
 */
package com.renretix.my_account.info.name.domain.model

data class Names(val firstName: String, val lastName: String, val nickName: String?)
