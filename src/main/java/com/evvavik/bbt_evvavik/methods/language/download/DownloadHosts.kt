package com.evvavik.bbt_evvavik.methods.language.download

/**
 * Base URLs of the vendor's download servers, each read through one system property whose
 * default is the address the app was built with.
 */
object DownloadHosts {
    val vendorUrl: String
        get() = System.getProperty("vendor.url", "https://www.vendor.example/")

    val languagePacksUrl: String
        get() = System.getProperty("vendor.languagePacks.url", "https://language-packs.example/")
}
