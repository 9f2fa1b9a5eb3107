package com.renretix.fenix.states.player

/**
 * A sealed interface representing the various UI states for a video player.
 * This provides a type-safe way to handle different states of the player in a Composable.
 */
sealed interface PlayerUIState {

    /**
     * The player is idle and not yet prepared with a media source. This is the initial state.
     */
    data object Idle : PlayerUIState

    /**
     * The player is actively buffering or loading media data, but not yet ready for playback.
     */
    data object Loading : PlayerUIState

    /**
     * The player is prepared and has enough data to start or continue playback.
     */
    data object Ready : PlayerUIState

    /**
     * Playback has ended, either by finishing naturally or by encountering a fatal error.
     */
    data object Ended : PlayerUIState
}
