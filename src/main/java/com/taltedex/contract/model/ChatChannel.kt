package com.taltedex.contract.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This data class holds chat channel information.
 * [id] - an id of the chat channel.
 */
@Parcelize
data class ChatChannel(val id: String) : Parcelable
