/*
 * Holds one temperature and ratio pair, a row of KdFormat503ET's lookup table.
 */
package com.evvavik.bbt_evvavik.methods.format

class D83TemperatureRatioMap(temperature:Double, ratio:Double) {
        var temperature = temperature

        var ratio = ratio
    }
