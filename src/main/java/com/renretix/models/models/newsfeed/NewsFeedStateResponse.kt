/*
 * Carries one flag, hasBanners, which defaults to false.
 */
package com.renretix.models.models.newsfeed

data class NewsFeedStateResponse(
    val hasBanners: Boolean = false
)
