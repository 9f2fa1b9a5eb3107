/*
 * Gson-mapped Lottie component content: JSON keys height, play_options, source and styles fill the
 * LottieContent properties, and height and styles may be null.
 */
package com.renretix.orderstatus.bdui.component.lottiecomponent.model

import com.google.gson.annotations.SerializedName
import com.renretix.orderstatus.bdui.component.model.commons.Styles

class Lottie(
    @SerializedName("height")
    override val height: Int?,
    @SerializedName("play_options")
    override val playOptions: LottiePlayOptions,
    @SerializedName("source")
    override val source: LottieSource,
    @SerializedName("styles")
    override val styles: Styles?,
) : LottieContent
