/*
 * Builds the guide screen: a horizontally scrolling strip of full-width guide images that snaps to
 * a page when a drag ends, a page indicator, and a bottom row that either leaves the screen or
 * checks NFC. GuideScreenContentArea works out the target page from the LazyRow scroll state on
 * each recomposition. It passes that one value both to the snap animation and to IndexArea.
 * ButtonArea keeps its own dialog state, so the NFC result message is shown and dismissed without
 * touching the pager.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.guide

import android.content.Intent
import android.nfc.NfcAdapter
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.setting.InformationDialog
import com.evvavik.bbt_evvavik.feature_node.presentation.util.ScreenMethods
import kotlinx.coroutines.launch

/**
 * Provides leave image button
 */
val leaveImage: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.leave),
        contentDescription = stringResource(R.string.button_leave)
    )
}

/**
 * Provides open NFC image button
 */
val openNfcImage: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.open_nfc),
        contentDescription = stringResource(R.string.button_open_nfc)
    )
}

/**
 * changePageThreshold is the fraction of a page width that decides whether a partly scrolled page
 * snaps back or moves on.
 */
@Composable
fun GuideScreenContentArea(modifier: Modifier, navController:NavController, resList: List<Int>,
    changePageThreshold: Float = 1f / 3f) {
    // Values outside 0..1 fall back to one third. With 0.5 both cutoffs meet at mid-page.
    val threshold = if (changePageThreshold > 1 || changePageThreshold < 0) 1f / 3f else changePageThreshold
    val nowContext = LocalContext.current
    // Width is in pixels and is compared with pixel scroll offsets below. The dp copy sizes each
    // page, so one page is exactly one screen wide and the two measures stay in step.
    val width = ScreenMethods.getWidth(nowContext)
    val widthDp = ScreenMethods.convertPixelToDp(width.toFloat(), nowContext)
    val listState = rememberLazyListState()
    val uiScope = rememberCoroutineScope()
    val firstVisibleItemIndex = listState.firstVisibleItemIndex
    val firstVisibleItemScrollOffset = listState.firstVisibleItemScrollOffset
    // Remembered across recompositions, so the snap fires only on the change from scrolling to
    // idle, not on every idle recomposition.
    var previousIsScrollProgress by remember { mutableStateOf(false) }
    // With a 1080 px screen and a threshold of 1/3, an offset under 360 px keeps the first visible
    // page and one over 720 px moves on. For example, page 2 scrolled by 800 px snaps to page 3.
    var nowIndex = 0
    val isScrollInProgress = listState.isScrollInProgress
    // Page to snap to once scrolling stops, based on how far the current page has been scrolled
    nowIndex = if(firstVisibleItemScrollOffset < width * threshold) firstVisibleItemIndex
        else if (firstVisibleItemScrollOffset > width * (1 - threshold)) firstVisibleItemIndex+1
        else if(firstVisibleItemIndex < nowIndex) firstVisibleItemIndex else firstVisibleItemIndex+1
    // Heights split 9:1:1, so the pages take nine elevenths of the height and the indicator and
    // buttons one eleventh each.
    Column(modifier = modifier.background(Color.White)){
        LazyRow(modifier = Modifier
            .fillMaxSize()
            .weight(9f),
            state = listState) {
            // This block runs whenever the LazyRow content is recomposed. Reading
            // isScrollInProgress and the offset above makes the composable recompose when they
            // change, which is how it notices that a scroll has ended.
            if(isScrollInProgress != previousIsScrollProgress){
                previousIsScrollProgress = isScrollInProgress
                // Snaps only when scrolling has just stopped and the page is not already aligned.
                // An offset of 0 needs no animation.
                if(previousIsScrollProgress == false && firstVisibleItemScrollOffset != 0) {
                    uiScope.launch {
                        listState.animateScrollToItem(nowIndex)
                    }
                }
            }
            // Each resource id in resList becomes one page, and an empty list yields no pages.
            items(resList){
                Box(modifier = Modifier
                    .fillMaxHeight()
                    .width(widthDp.dp)
                ){
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = stringResource(id = R.string.guide_pages),
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                    )
                }
            }
        }
        Box(modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
        ){
            // Gets the same target index the snap animates to, so it can change before the
            // animation finishes.
            IndexArea(modifier = Modifier.align(Alignment.Center), resList = resList, nowIndex = nowIndex)
        }
        ButtonArea(modifier = Modifier.weight(1f), navController)
    }

}
@Composable
fun ButtonArea(modifier: Modifier, navController:NavController){
    val nowContext = LocalContext.current
    // dialogMessageState starts at 0 but is read only while dialogState is true. Every path that
    // sets dialogState first stores a real string id.
    var dialogState by remember { mutableStateOf(false) }
    var dialogMessageState by remember { mutableStateOf(0) }
    Box(modifier = modifier.fillMaxWidth()){
        Row(modifier = Modifier
            .wrapContentWidth()
            .align(Alignment.Center)){
            IconButton(onClick = { navController.popBackStack() }, content = leaveImage)
            Spacer(modifier = Modifier.fillMaxWidth( 0.1f))
            // getDefaultAdapter returns null on devices without NFC hardware. A present but
            // disabled adapter sends the user to the system NFC settings instead of showing a
            // dialog.
            IconButton(onClick = {
                val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(nowContext)
                if(nfcAdapter == null){
                    dialogMessageState = R.string.nfc_is_not_available
                    dialogState = true
                }
                else if(!nfcAdapter.isEnabled){
                    nowContext.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                }
                else{
                    dialogMessageState = R.string.nfc_is_enabled
                    dialogState = true
                }

            }, content = openNfcImage)
        }
    }
    if(dialogState) {
        // Dismissing clears dialogState, which removes the dialog on the next recomposition. The
        // message id is kept and is overwritten on the next press.
        InformationDialog({dialogState = false}, text = stringResource(id = dialogMessageState))
    }
}
