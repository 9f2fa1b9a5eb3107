/*
 * Push token kinds held in InitData.pushNotificationsTokenType, including NONE.
 */
package com.taltedex.customerchat.data.chat.common.model

enum class TokenType {
    HUAWEI, GOOGLE, NONE;
}
