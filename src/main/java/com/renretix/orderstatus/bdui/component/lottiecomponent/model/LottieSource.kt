/*
 * Three nullable source fields: url, localAnimationName read from local_animation_name, and an
 * embedded LottieAnimation.
 */
package com.renretix.orderstatus.bdui.component.lottiecomponent.model

import com.google.gson.annotations.SerializedName

data class LottieSource(
    val url: String?,
    @SerializedName("local_animation_name")
    val localAnimationName: String?,
    val animation: LottieAnimation?,
)
