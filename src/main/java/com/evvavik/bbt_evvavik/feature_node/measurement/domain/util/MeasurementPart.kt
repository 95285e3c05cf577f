/*
 * Enumerates the sites and kinds a measurement can come from, such as Oral, Ambient or Humidity.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.domain.util

enum class MeasurementPart {
    Object,
    Ear,
    Oral,
    Rectal,
    Liquid,
    Pacifier,
    Ambient,
    Animal,
    Forehead,
    Basal,
    Axillary,
    Bath,
    Diaper,
    ASICForehead,
    HotWater,
    Pill,
    Period,
    Humidity
}
