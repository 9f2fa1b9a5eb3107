/*
 * Expresses refer-a-friend progress as fractions of maxFriendsToAcquire, returning 1 when that cap
 * is zero or negative.
 */
package com.renretix.raf.delivery.invitations

import com.renretix.raf.domain.entities.RafProgress

/**
 * For example, 3 of 5 gives 0.6.
 */
fun RafProgress.percentageAcquiredFriends(): Float =
    if (maxFriendsToAcquire <= 0) 1F else (acquiredFriends / maxFriendsToAcquire.toFloat())

fun RafProgress.percentageReserves(): Float =
    if (maxFriendsToAcquire <= 0) 1F else (reservesAmount / maxFriendsToAcquire.toFloat())
