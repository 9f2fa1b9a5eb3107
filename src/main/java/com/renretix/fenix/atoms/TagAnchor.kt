package com.renretix.fenix.atoms

/**
 * Represents the anchoring position of a tag.
 */
public enum class TagAnchor {
    /**
     * Four sides, then four corners, then None for no anchoring position.
     */
    Start,
    Top,
    End,
    Bottom,
    TopStart,
    BottomStart,
    TopEnd,
    BottomEnd,
    None
}
