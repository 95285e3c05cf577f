/*
 * The result of classifying a temperature against a settings object's bounds.
 */
package com.evvavik.bbt_evvavik.methods

enum class TemperatureHL {
    High,
    Low,
    Normal
}
