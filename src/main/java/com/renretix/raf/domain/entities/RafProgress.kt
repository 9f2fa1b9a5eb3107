/*
 * Three integer counts that Gson reads from the keys reserves_amount, acquired_friends and
 * max_friends_to_acquire.
 */
package com.renretix.raf.domain.entities

import com.google.gson.annotations.SerializedName

data class RafProgress(
    @SerializedName("reserves_amount")
    val reservesAmount: Int,
    @SerializedName("acquired_friends")
    val acquiredFriends: Int,
    @SerializedName("max_friends_to_acquire")
    val maxFriendsToAcquire: Int,
)
