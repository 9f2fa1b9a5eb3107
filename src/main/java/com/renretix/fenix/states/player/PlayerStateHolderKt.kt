@file:JvmName("PlayerStateHolderKt")

package com.renretix.fenix.states.player

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory

/**
 * A Composable factory function that creates and remembers a [PlayerStateHolder].
 *
 * This function handles the entire lifecycle of the underlying [ExoPlayer] instance,
 * ensuring it is paused when the lifecycle is paused, resumed when it is resumed, and released
 * when the Composable leaves the composition.
 *
 * It abstracts away all the boilerplate of setting up the player and its lifecycle awareness.
 *
 * @return A remembered [PlayerStateHolder] ready to be used in your Composable.
 */
@Composable
fun rememberPlayerStateHolder(): PlayerStateHolder {
    val context: Context = LocalContext.current
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current

    // The player is built once per composition; DefaultDataSource handles both local and network
    // URIs for the media items.
    val exoPlayer = remember {
        val dataSourceFactory = DefaultDataSource.Factory(context)
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory())
        ExoPlayer.Builder(context).setMediaSourceFactory(mediaSourceFactory).build()
    }

    // Keyed on exoPlayer so the holder, and its listener registration, is made once for that
    // player.
    val playerStateHolder = remember(exoPlayer) { PlayerStateHolder(exoPlayer) }

    // Keyed on lifecycleOwner: if the owner changes, onDispose only moves the observer to the new
    // owner; the remembered player is released by the effect below.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Pausing on ON_PAUSE and resuming on ON_RESUME ties playback to the screen being
                // in the foreground.
                Lifecycle.Event.ON_PAUSE -> playerStateHolder.pause()
                // play has an effect only when media was already set through prepareVideo; with
                // nothing set the player stays idle.
                Lifecycle.Event.ON_RESUME -> playerStateHolder.play()
                else -> Unit
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // The observer is removed so no lifecycle event from this owner reaches the player.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    DisposableEffect(playerStateHolder) {
        onDispose { playerStateHolder.release() }
    }
    return playerStateHolder
}
