package com.renretix.fenix_bdui.view.components.likedislike.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 like/dislike pair: the selection it starts with ("like" or "dislike"), its size
 * ("large" or "medium") and the test id of the component.
 */
data class FenixLikeDislikeContent(
    @SerializedName("selection")
    val selection: String,
    @SerializedName("style")
    val style: String,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
