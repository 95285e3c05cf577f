/*
 * Languages that a link id selects by ordinal, starting with En at zero.
 */
package com.evvavik.bbt_evvavik.methods.language.download

enum class LanguageType {
    En,
    Zh,
    De,
    Fr,
    Ar,
    Pt,
    Es,
    It,
    Id,
    Vn,
    Th,
    Czh,
    Tr,
    Ru,
    Ko,
    Tw
}
