/*
 * Kinds of message sender; UNKNOWN_USER uses UNKNOWN.
 */
package com.taltedex.customerchat.data.chat.common.model

enum class SenderType { ADMIN, USER, UNKNOWN }
