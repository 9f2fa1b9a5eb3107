package com.taltedex.perseus.data.remote.api.model

import com.google.gson.annotations.SerializedName

data class HitsRequest(
    @SerializedName("hits") val hits: MutableList<HitDetails> = mutableListOf()
)
