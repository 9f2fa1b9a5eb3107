/*
 * Wraps a channel id in a Parcelable value so it can be passed through Android bundles and
 * intents.
 */
package com.taltedex.customerchat.data.chat.common.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatChannel(val id: String) : Parcelable
