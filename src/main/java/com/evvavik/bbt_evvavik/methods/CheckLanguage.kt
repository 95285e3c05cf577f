/*
 * Returns China only when the default locale's display country name equals this exact string;
 * otherwise returns Others.
 */
package com.evvavik.bbt_evvavik.methods

import java.util.Locale

object CheckLanguage {
    fun check(): LanguageCountry {
        return if(Locale.getDefault().displayCountry=="中国")
            LanguageCountry.China
        else
            LanguageCountry.Others
    }
}
