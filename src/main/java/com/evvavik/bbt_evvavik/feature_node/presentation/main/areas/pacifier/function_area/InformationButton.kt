/*
 * Shows an information icon button that opens an external web page through the platform URI
 * handler. The address depends on the language reported by CheckLanguage.check().
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas.pacifier.function_area

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.methods.CheckLanguage
import com.evvavik.bbt_evvavik.methods.LanguageCountry

@Composable
fun InformationButton(
    modifier: Modifier,
) {
    // The handler is read here during composition because a composition local cannot be read
    // inside the onClick lambda.
    val uriHandler = LocalUriHandler.current
    IconButton(
        onClick = {
            when(CheckLanguage.check()){
                LanguageCountry.China -> {
                    uriHandler.openUri("http://www.vendor-cn.example/")
                }
                else ->{
                    uriHandler.openUri("https://www.vendor.example/")
                }
            }

        },
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(id = R.drawable.btn_info),
            contentDescription = "information",
        )
    }
}
