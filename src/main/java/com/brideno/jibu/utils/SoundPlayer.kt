/*
 * Keeps one SoundPool for the whole process, built for the music stream type, and loads raw sound
 * resources into it.
 */
package com.brideno.jibu.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool

import androidx.annotation.RawRes

object SoundPlayer {

    /**
     * With a single stream, starting a new sound while one is playing stops the older sound.
     */
    private val soundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()
        )
        .build()

    /**
     * Each call starts an asynchronous load and registers the shared SoundLoadListener again,
     * replacing any listener set before.
     */
    fun loadSound(context: Context, @RawRes id: Int, priority: Int = 1) {
        soundPool.apply {
            load(context, id, priority)
            setOnLoadCompleteListener(SoundLoadListener.INSTANCE)
        }
    }

}
