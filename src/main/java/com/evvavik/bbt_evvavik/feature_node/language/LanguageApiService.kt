/*
 * Retrofit interface for fetching the voice-language JSON file from the configured base URL.
 */
package com.evvavik.bbt_evvavik.feature_node.language

import retrofit2.Call
import retrofit2.http.GET

interface LanguageApiService {
    /**
     * Both methods fetch the same path, and this one expects a top-level JSON array.
     */
    @GET("EvvaVikVoice.json")
    fun getLanguages(): Call<List<AmazonLanguageParent>>

    /**
     * This one expects a single top-level object, and RetrofitManager calls it.
     */
    @GET("EvvaVikVoice.json")
    fun getLanguage(): Call<AmazonLanguageParent>
}
