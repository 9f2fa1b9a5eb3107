package com.renretix.models.models.stamps

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's stamp card at a shop: the stamps collected (has) out of those needed for the reward.
 */
class Stamp @JvmOverloads constructor(
    @SerializedName("has") var has: Int = 0,
    @SerializedName("needed") var needed: Int = 0,
    @SerializedName("expirationDate") var expirationDate: String? = null
) : Serializable {

    @SerializedName("average") var average: Double = 0.0
    @SerializedName("state") var state: String? = null

    /** The card is full: the reward can be claimed. */
    fun canRedeem(): Boolean = needed > 0 && has >= needed

    fun isState(state: State): Boolean = state.name.equals(this.state, ignoreCase = true)

    enum class State {
        ACTIVE,
        EXPIRATED,
        ABANDONED
    }
}
