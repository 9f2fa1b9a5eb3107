/*
 * Parcelable start-up settings: an optional Sendbird API key and entity, the push token type and
 * the environment, so they can travel between Android components.
 */
package com.taltedex.customerchat.data.chat.common.model

import android.os.Parcelable
import com.taltedex.contract.model.DhEnvironment
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InitData(
    val sendbirdApiKey: String?,
    val dhEntity: String?,
    val pushNotificationsTokenType: TokenType,
    val dhEnvironment: DhEnvironment
) : Parcelable
