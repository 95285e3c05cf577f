/*
 * Lists the temperature scale choices as the constants C and F.
 */
package com.evvavik.bbt_evvavik.methods

enum class TemperatureScale {
    C,
    F
}
