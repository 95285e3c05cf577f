package com.evvavik.bbt_evvavik.methods.language.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.util.Log
import com.github.junrar.Junrar
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads one voice pack archive from the language-pack server and unpacks it into
 * <external music>/<archive name minus ".rar">/, the folder later read through Language.packageName.
 */
class NewLanguageDownloader {

    private var onDownloadVoiceListener: OnDownloadVoiceListener? = null

    /**
     * Checked once per block read, so stop() ends the download at the next block.
     */
    private var keepDownload = true

    fun setOnDownloadListener(onDownloadVoiceListener: OnDownloadVoiceListener) {
        this.onDownloadVoiceListener = onDownloadVoiceListener
    }

    fun stop() {
        keepDownload = false
    }

    suspend fun extractFromAFileToADirectory(fileName: String, context: Context) {
        // Network and file work run on Dispatchers.Default, so every listener callback arrives on
        // a background thread.
        return withContext(Dispatchers.Default) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.canonicalFile
            val rarFile = File(mediaStorageDir, fileName).canonicalFile
            try {
                // The archive must land directly in the music folder, whatever the name holds.
                if (rarFile.parentFile != mediaStorageDir) {
                    throw SecurityException("File name outside of download folder: $fileName")
                }
                val connection = URL("${DownloadHosts.languagePacksUrl}$fileName").openConnection()
                val size = connection.contentLengthLong
                val input = BufferedInputStream(connection.getInputStream())
                onDownloadVoiceListener?.onStart()

                val output = FileOutputStream(rarFile)
                val data = ByteArray(8192)
                var count: Int
                var nowSize = 0L
                while (input.read(data).also { count = it } != -1) {
                    if (!keepDownload || activeNetwork?.isConnected != true) {
                        output.close()
                        input.close()
                        rarFile.delete()
                        if (keepDownload) onDownloadVoiceListener?.onNetworkError() else onDownloadVoiceListener?.onStop()
                        return@withContext
                    }
                    output.write(data, 0, count)
                    nowSize += count
                    onDownloadVoiceListener?.onProgressUpdate(nowSize, size)
                }
                output.flush()
                output.close()
                input.close()

                val folder = File(mediaStorageDir, fileName.removeSuffix(".rar"))
                folder.mkdirs()
                Junrar.extract(rarFile, folder)
                rarFile.delete()
                onDownloadVoiceListener?.onSuccess()
            } catch (e: Exception) {
                // There is no separate failure callback: any failure, network or archive, is
                // reported as a network error so the screen shows its warning.
                Log.d("TestDownload", "Exception = ${e}")
                onDownloadVoiceListener?.onNetworkError()
            }
        }
    }

    interface OnDownloadVoiceListener {
        fun onStart()
        fun onSuccess()
        fun onNetworkError()
        fun onProgressUpdate(nowSize: Long, size: Long)
        fun onStop()
    }
}
