/*
 * Plays sound clips in sequence for a suspend caller, either from raw resource ids or from file
 * paths. It creates one MediaPlayer per clip and suspends for that clip's duration before starting
 * the next. The beep call sends a single raw resource through the id path.
 */
package com.evvavik.bbt_evvavik.methods.voice

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import com.evvavik.bbt_evvavik.methods.ResourceMethod
import kotlinx.coroutines.delay

object PlayVoice {

    suspend fun playStorage(
        voiceOn: Boolean,
        res: List<Int>,
        context: Context,
    ) {
        if (!voiceOn)
            return

        // Starts as an unprepared player so each loop pass can release the previous clip's player
        // before creating the next one.
        var mp = MediaPlayer()
        for (item in res) {
            mp.release()
            mp = MediaPlayer.create(context, item)
            mp.start()
            delay(mp.duration.toLong())
        }
        mp.release()
    }

    suspend fun playBeep(
        voiceOn: Boolean,
        context: Context
    ) {
        val res = arrayListOf(
            ResourceMethod.getRawResId("beeper_emergency_call", context)
        )
        playStorage(
            voiceOn,
            res,
            context
        )
    }

    suspend fun playDir(
        voiceOn: Boolean,
        dirs: List<String>
    ) {
        if (!voiceOn)
            return

        dirs.forEach {
            val mp = MediaPlayer()
            try {
                Log.d("TestVoice", "Item = ${it}")
                mp.setDataSource(it)
                mp.prepare()
                mp.start()
                mp.setOnCompletionListener {
                    mp.stop()
                }
                // Suspends for the clip's length. The finally block releases the player even if
                // the coroutine is cancelled partway through a clip.
                delay(mp.duration.toLong())
            } finally {
                mp.reset()
                mp.release()
            }
        }
    }
}
