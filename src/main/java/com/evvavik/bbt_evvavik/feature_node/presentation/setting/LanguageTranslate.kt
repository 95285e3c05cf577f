/*
 * Replaces each dialect entry whose name exactly matches one of fourteen fixed spellings with a
 * copy carrying the simplified spelling. The result keeps the input's size and order, and entries
 * with any other name pass through unchanged.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.setting

import com.evvavik.bbt_evvavik.feature_node.language.ChinaLanguage

object LanguageTranslate {
    // Converts traditional-character dialect names to their simplified-character forms
    fun chineseLocalLanguageTranslated(languages: List<ChinaLanguage>): List<ChinaLanguage> {
        // Work on a fresh mutable copy so the caller's list is not modified; an empty input gives
        // an empty result.
        val languagesTranslated = languages.toMutableList()

        // Each branch checks the original element but writes by index into the copy, and an entry
        // matches at most one branch; for example "四川話" at index 2 becomes a copy named "四川话" with
        // its other fields kept.
        languages.forEachIndexed { index, it ->
            if (it.name == "廣東話") languagesTranslated[index] = languagesTranslated[index].copy(name ="广东话")
            else if (it.name == "四川話") languagesTranslated[index] = languagesTranslated[index].copy(name ="四川话")
            else if (it.name == "河南話") languagesTranslated[index] = languagesTranslated[index].copy(name ="河南话")
            else if (it.name == "北京話") languagesTranslated[index] = languagesTranslated[index].copy(name ="北京话")
            else if (it.name == "山東話") languagesTranslated[index] = languagesTranslated[index].copy(name ="山东话")
            else if (it.name == "江蘇話") languagesTranslated[index] = languagesTranslated[index].copy(name ="江苏话")
            else if (it.name == "河北話") languagesTranslated[index] = languagesTranslated[index].copy(name ="河北话")
            else if (it.name == "浙江話") languagesTranslated[index] = languagesTranslated[index].copy(name ="浙江话")
            else if (it.name == "湖南話") languagesTranslated[index] = languagesTranslated[index].copy(name ="湖南话")
            else if (it.name == "福州話") languagesTranslated[index] = languagesTranslated[index].copy(name ="福州话")
            else if (it.name == "安徽話") languagesTranslated[index] = languagesTranslated[index].copy(name ="安徽话")
            else if (it.name == "江西話") languagesTranslated[index] = languagesTranslated[index].copy(name ="江西话")
            else if (it.name == "上海話") languagesTranslated[index] = languagesTranslated[index].copy(name ="上海话")
            else if (it.name == "吉林話") languagesTranslated[index] = languagesTranslated[index].copy(name ="吉林话")
        }

        return languagesTranslated
    }
}
