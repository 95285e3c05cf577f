package com.evvavik.bbt_evvavik.methods

/**
 * The ordinal indexes AppIconList.deviceList and the *GuideResources image lists, China first.
 */
enum class LanguageCountry {
    China,
    Others
}
