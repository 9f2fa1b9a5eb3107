package com.taltedex.contract.model

import android.os.Parcelable
import com.taltedex.customerchat.data.chat.common.model.TokenType
import kotlinx.parcelize.Parcelize

/**
 * This data class holds the data for initializing the chat.
 * [country] - a string representing the country.
 * [pushNotificationsTokenType] - the token type for push notifications.
 * [dhEnvironment] - the environment that the chat will be configured for.
 */
@Parcelize
data class InitData(
        val country: String,
        val pushNotificationsTokenType: TokenType,
        val dhEnvironment: DhEnvironment) : Parcelable
