/*
 * Scrapes HTML pages with Jsoup and reports results through two listener interfaces. downloadVoice
 * reads every anchor on a country's download page, skips the first five, and streams each
 * remaining href into a per-country folder under the app's external music directory.
 * downloadOthers turns a flag page's images, anchor texts, URLs and ids into LanguageOthersEntity
 * items, delivered in one onSuccess call. A callback is skipped when its listener is unset, and
 * keepDownload is shared by every downloadVoice run on one instance.
 */
package com.evvavik.bbt_evvavik.methods.language.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.util.Log
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.SocketException
import java.net.URL
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

 class LanguageDownloader {

    private var onDownloadOthersVoiceListener: OnDownloadOthersVoiceListener? = null
    private var onDownloadVoiceListener: OnDownloadVoiceListener? = null

    /**
     * Read before each file in downloadVoice, so a stop takes effect between files, not mid-file;
     * nothing in this class sets it back to true.
     */
    private var keepDownload = true

    fun stopDownloadProgress(){
        keepDownload = false
    }

    fun setOnDownloadListener(onDownloadVoiceListener: OnDownloadVoiceListener){
        this.onDownloadVoiceListener = onDownloadVoiceListener
    }

    fun setOnDownloadOthersVoiceListener(onDownloadOthersVoiceListener: OnDownloadOthersVoiceListener){
        this.onDownloadOthersVoiceListener = onDownloadOthersVoiceListener
    }

    /**
     * Callbacks fire on a Dispatchers.Default thread, not the caller's. Socket and unknown-host
     * errors go to onNetworkError; any other exception, including a name rejected by
     * resolveInsideFolder, goes to onFail.
     */
    suspend fun downloadVoice(countryName: String, context: Context) {
        return withContext(Dispatchers.Default) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            try {

                val url = "${DownloadHosts.vendorUrl}download/${countryName}/"
                val mp3Url = mutableListOf<String>()
                val doc: Document = Jsoup.connect(url).get()
                val links: Elements = doc.getElementsByTag("a")
                for (link in links) {
                    val linkHref: String = link.attr("href")
                    mp3Url.add(linkHref)
                }

                onDownloadVoiceListener?.onStart()
                // The first five links are skipped; the files to download start at index 5

                for (index in 5 until mp3Url.count()) {
                    if (keepDownload) {

                        val mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
                        val newPath = "${mediaStorageDir?.path}/${countryName}"
                        // Create a new folder if one does not exist
                        createFolder(newPath)

                        // Inside its own initializer the new val is not yet in scope, so url here
                        // is the page string; e.g. page .../download/En/ plus href a.mp3.
                        val url = URL("${url}${mp3Url[index]}")
                        // Target file inside the country folder, named after the link
                        val pathName = resolveInsideFolder(newPath, mp3Url[index])
                        val connection: InputStream = BufferedInputStream(url.openStream())

                        val output = FileOutputStream(pathName)

                        val data = ByteArray(1024)
                        var count: Int
                        // read returns -1 at end of stream; onGet fires once per chunk of up to
                        // 1024 bytes, so it repeats with the same index many times per file.
                        while (connection.read(data, 0, 1024).also { count = it } != -1) {

                            if (activeNetwork!!.isConnected) {
                                output.write(data, 0, count)
                                // Progress is counted past the skipped links: with 8 links, files
                                // at indices 5 to 7 report 0, 1, 2 out of 3.
                                onDownloadVoiceListener?.onGet(index - 5, mp3Url.size - 5)
                            } else {
                                output.close()
                                connection.close()
                                break
                            }
                        }
                        output.flush()
                        output.close()
                        connection.close()
                        // onSuccess fires only after the last link's file; with five or fewer
                        // links the loop never runs and only onStart is reported.
                        if (index == mp3Url.size - 1) {
                            onDownloadVoiceListener?.onSuccess()
                        }
                    } else {
                        onDownloadVoiceListener?.onStop()
                        break
                    }
                }

            } catch (e: SocketException) {
                onDownloadVoiceListener?.onNetworkError()
            } catch (e: UnknownHostException) {
                onDownloadVoiceListener?.onNetworkError()
            } catch (e: Exception) {
                Log.d("TestDownload", "Exception = ${e}")
                onDownloadVoiceListener?.onFail()
            }
        }
    }

    suspend fun downloadOthers(context: Context) {
        return withContext(Dispatchers.Default) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            try {
                val url = "${DownloadHosts.vendorUrl}app/flag20171106.html"
                val doc: Document = Jsoup.connect(url).get()
                val linkAllList = mutableListOf<String>()
                val linkTextList = mutableListOf<String>()
                val imgList = mutableListOf<String>()
                val idList = mutableListOf<String>()

                val links: Elements = doc.getElementsByTag("a")
                for (link in links) {
                    val linkAbsUrl: String = link.absUrl("href")
                    linkAllList.add(linkAbsUrl)
                    val linkText: String = link.ownText()
                    linkTextList.add(linkText)

                    val linkId: String = link.attr("id")
                    idList.add(linkId)
                }

                val imgLinks: Elements = doc.getElementsByTag("img")
                for (link in imgLinks){
                    val imgSrc: String = link.absUrl("src")
                    imgList.add(imgSrc)
                }

                val filteredDoc: Document = doc.clone()

                val lanList = arrayListOf<LanguageOthersEntity>()

                // The image count drives the loop and the anchor lists are read at the same index,
                // so the nth image pairs with the nth anchor.
                for(index in imgList.indices){
                    // The anchor id is parsed as a LanguageType ordinal, e.g. id 2 gives De; a
                    // non-numeric or out-of-range id throws, so no list is delivered and onFail
                    // fires.
                    lanList.add(LanguageOthersEntity(imgList[index],linkTextList[index],linkAllList[index],LanguageType.values()[idList[index].toInt()]))
                }

                onDownloadOthersVoiceListener?.onSuccess(lanList)

            }catch (e:Exception){
                Log.d("TestDownload", "Exception = ${e}")
                onDownloadOthersVoiceListener?.onFail()
            }
        }
    }

    /**
     * Accepts name only if its canonical path stays strictly inside dir: with base /a/En, x.mp3
     * gives /a/En/x.mp3, while ../y resolves to /a/y and throws.
     */
    private fun resolveInsideFolder(dir: String, name: String): File {
        val base = File(dir).canonicalFile
        val target = File(base, name).canonicalFile
        if (!target.path.startsWith(base.path + File.separator)) {
            throw SecurityException("File name outside of download folder: $name")
        }
        return target
    }

    private fun createFolder(dir: String) {
        val folder = File(dir)
        if (folder.exists() && folder.isDirectory) {
            Log.d("TestDownload", "Folder exist")
        } else {
            if (!folder.exists()) {
                Log.w("TestDownload", "Folder not exists ")
            }
            // A failed mkdirs is only logged; opening the FileOutputStream on that path then fails
            // and the download reports onFail.
            if (!folder.mkdirs()) {
                Log.e("TestDownload", "Folder could not create ")
            }
        }
    }

    interface OnDownloadVoiceListener{
        fun onStart()
        fun onFail()
        fun onSuccess()
        fun onGet(index:Int,size:Int)
        fun onStop()
        fun onNetworkError()
    }

    interface OnDownloadOthersVoiceListener{
        fun onSuccess(othersLanguages: MutableList<LanguageOthersEntity>)
        fun onFail()
    }
}
