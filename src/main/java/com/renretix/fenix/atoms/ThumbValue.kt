package com.renretix.fenix.atoms

/**
 * Public value of the Thumb comp defines if the state is on Like, or on Dislike.
 */
public enum class ThumbValue {
    /**
     * Just two values; there is no neutral value among them.
     */
    Like, Dislike
}
