/*
 * Plays raw audio resources with a fresh MediaPlayer per call. The same instance is registered as
 * the completion listener, and it releases the player when playback ends. The context comes from
 * PeyaKoinJavaComponent, while Dagger builds the object through the empty constructor.
 */
package com.renretix.activities.orderstatus.confirmation;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.RawRes;

import com.renretix.di.java.PeyaKoinJavaComponent;

import javax.inject.Inject;

public class SoundManager implements MediaPlayer.OnCompletionListener{

    private final Context context = PeyaKoinJavaComponent.get(Context.class);
    private MediaPlayer mediaPlayer;

    @Inject
    public SoundManager() {
        // This empty constructor is intentionally left blank for Dagger & Hilt
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Releases the field, which points to the most recently created player rather than
        // necessarily the one that finished.
        this.mediaPlayer.release();
    }

    public void playSound(@RawRes int soundId) {
        // Replaces the field on each call, so a player started earlier is no longer referenced
        // here.
        mediaPlayer = MediaPlayer.create(context, soundId);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.start();
    }
}
