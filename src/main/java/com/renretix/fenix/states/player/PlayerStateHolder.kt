package com.renretix.fenix.states.player

import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

/**
 * A holder class that observes an ExoPlayer instance and manages its UI state by implementing
 * the Player.Listener interface.
 *
 * This class is responsible for reacting to player events (e.g., state changes, errors)
 * and exposing a derived [playerState] that can be easily consumed by a UI.
 * It also provides a controlled API for playback commands.
 *
 * @param exoPlayer The ExoPlayer instance to be observed and controlled.
 *
 */
class PlayerStateHolder(val exoPlayer: Player) : Player.Listener {

    /** The current state of the player, exposed to the UI as a backing state property. */
    var playerState: PlayerUIState by mutableStateOf(PlayerUIState.Idle)
        private set

    /** Internal flag to track if the player has encountered an error. */
    private var isInErrorState: Boolean = false

    init {
        exoPlayer.addListener(this)
    }

    /**
     * Determines whether the video preview should be shown based on the current [playerState].
     * The preview is shown for any state that is not [PlayerUIState.Ready] or [PlayerUIState.Ended].
     */
    val showPreview: Boolean
        get() = playerState !is PlayerUIState.Ready && playerState !is PlayerUIState.Ended

    /**
     * The error flag blocks every later state event, so after a failure the UI stays on Ended
     * until prepareVideo or stopPlayback clears the flag.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Ignore state changes once an error has occurred, as the player is in an ended/failed state.
        if (isInErrorState) return
        // Each Player state maps to one UI state; an unknown int keeps the current value rather
        // than falling back to Idle.
        playerState = when (playbackState) {
            Player.STATE_IDLE -> PlayerUIState.Idle
            Player.STATE_BUFFERING -> PlayerUIState.Loading
            Player.STATE_READY -> PlayerUIState.Ready
            Player.STATE_ENDED -> PlayerUIState.Ended
            else -> playerState // Keep the current state for any unknown values
        }
    }

    /**
     * A failed player is shown as Ended, the same as natural completion, so showPreview turns
     * false and the preview is hidden.
     */
    override fun onPlayerError(error: PlaybackException) {
        isInErrorState = true // Mark that an error has occurred to prevent further state changes.
        playerState = PlayerUIState.Ended
    }

    /**
     * Prepares and starts playback for a video from a given URL.
     * This method clears any previous state, sets up the new media item, and starts playback.
     *
     * @param videoUrl The URL of the video to be played.
     */
    fun prepareVideo(videoUrl: String) = exoPlayer.runOnPlayerThread {
        // The flag must be cleared before the player reports new states, or every event for the
        // new item would be ignored.
        isInErrorState = false // Reset the error state for the new video.
        // Loading is set directly so the UI reacts before the player emits STATE_BUFFERING.
        playerState = PlayerUIState.Loading

        val mediaItem = MediaItem.fromUri(videoUrl)

        setMediaItem(mediaItem)
        // With playWhenReady set before prepare, playback starts on its own once the player
        // reaches STATE_READY.
        playWhenReady = true
        prepare()
    }

    /**
     * Resumes playback.
     */
    fun play() = exoPlayer.runOnPlayerThread { play() }

    /**
     * Pauses playback.
     */
    fun pause() = exoPlayer.runOnPlayerThread { pause() }

    /**
     * Completely stops the player, clears its media items, and resets its state to Idle.
     * This is useful for preparing the player for a completely new piece of media.
     */
    fun stopPlayback() = exoPlayer.runOnPlayerThread {
        // Clearing the flag here lets a later prepareVideo, or any player event, update the state
        // again.
        isInErrorState = false
        stop()
        clearMediaItems()
        // Idle is set by hand after stop so the UI state is Idle even if it had been Ended from an
        // error.
        playerState = PlayerUIState.Idle
    }

    /**
     * Stops listening to the player and releases the resources it holds. This should be called
     * when the player is no longer needed.
     */
    fun release() = exoPlayer.runOnPlayerThread {
        // The listener is removed first so no callbacks write playerState while the player is
        // released.
        removeListener(this@PlayerStateHolder)
        release()
    }

    /**
     * A private extension function that only executes player commands when called
     * on the player's application thread; otherwise the command is skipped.
     */
    private fun Player.runOnPlayerThread(block: Player.() -> Unit) {
        // Calls made from any other thread are silently dropped, not posted; callers must be on
        // the player's application looper for commands to take effect.
        if (applicationLooper == Looper.myLooper()) {
            block()
        }
    }

    // --- Unused Player.Listener Callbacks ---
    // These methods are part of the `Player.Listener` interface but are left empty
    // as they are not needed for updating the primary UI state.

    override fun onRepeatModeChanged(repeatMode: Int) = Unit
    override fun onIsLoadingChanged(isLoading: Boolean) = Unit
    override fun onIsPlayingChanged(isPlaying: Boolean) = Unit
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = Unit
    override fun onPlayerErrorChanged(error: PlaybackException?) = Unit
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) = Unit
    override fun onCues(cueGroup: CueGroup) = Unit
    override fun onCues(cues: List<Cue>) = Unit
    override fun onMetadata(metadata: Metadata) = Unit
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) = Unit
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) = Unit
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = Unit
    override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit
    override fun onPositionDiscontinuity(reason: Int) = Unit
    override fun onRenderedFirstFrame() = Unit
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) = Unit

    /**
     * onEvents is left empty; state is driven only by the individual callbacks above.
     */
    override fun onEvents(player: Player, events: Player.Events) = Unit
    override fun onVideoSizeChanged(videoSize: VideoSize) = Unit
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) = Unit
    override fun onVolumeChanged(volume: Float) = Unit
    override fun onAudioSessionIdChanged(audioSessionId: Int) = Unit
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) = Unit
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) = Unit
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) = Unit
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) = Unit
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = Unit
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) = Unit
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = Unit
    override fun onTracksChanged(tracks: Tracks) = Unit
    override fun onTimelineChanged(timeline: Timeline, reason: Int) = Unit
    override fun onLoadingChanged(isLoading: Boolean) = Unit
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) = Unit
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = Unit
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = Unit
}
