/*
 * Three directions for a hero animation, with None as the third case.
 */
package com.renretix.fenix.specifics.homehero

enum class AnimateHeroDirection {
    LeftToRight,
    RightToLeft,
    None,
}
