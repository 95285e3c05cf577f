/*
 * Fetches the language document once through Retrofit with Gson and logs its contents.
 */
package com.evvavik.bbt_evvavik.feature_node.language

import android.util.Log

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    private val retrofit = Retrofit.Builder()
        .baseUrl("https://oucarevoice.s3.amazonaws.com/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val languageApiService = retrofit.create(LanguageApiService::class.java)

    fun getLanguages() {
        // enqueue runs the request in the background, and the callbacks come back later, so the
        // function returns at once.
        languageApiService.getLanguage().enqueue(object : Callback<AmazonLanguageParent> {
            override fun onResponse(
                call: Call<AmazonLanguageParent>,
                response: Response<AmazonLanguageParent>
            ) {
                // onResponse also runs for HTTP error statuses; then body() is null and only null
                // title and version are logged.
                response.body()?.members?.forEachIndexed { index, language ->
                    Log.d(tag, "member $index: $language")
                }
                Log.d(tag, "title: ${response.body()?.title}")
                Log.d(tag, "version: ${response.body()?.version}")
            }

            // Called on network or parsing failures, which are logged only.
            override fun onFailure(call: Call<AmazonLanguageParent>, t: Throwable) {
                Log.d(tag, "response: $t")
            }
        })
    }

    /**
     * This is initialized after the Retrofit fields, but before any callback can run, so it is set
     * when the callbacks log.
     */
    val tag = RetrofitManager::class.java.simpleName
}
