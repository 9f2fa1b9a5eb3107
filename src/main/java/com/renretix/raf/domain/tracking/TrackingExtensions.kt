package com.renretix.raf.domain.tracking

/**
 * The value sent to tracking for an optional text: a missing or empty one is sent as "(not set)",
 * as the other refer-a-friend events send what they don't know.
 */
fun String?.toTrack(): String = if (isNullOrEmpty()) NOT_SET else this

private const val NOT_SET = "(not set)"
