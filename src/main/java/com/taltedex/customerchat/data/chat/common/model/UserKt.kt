/*
 * Shared placeholder user with an empty id and UNKNOWN type, which Java reaches through the UserKt
 * class.
 */
@file:JvmName("UserKt")

package com.taltedex.customerchat.data.chat.common.model

val UNKNOWN_USER = User("", "Unknown", SenderType.UNKNOWN)
