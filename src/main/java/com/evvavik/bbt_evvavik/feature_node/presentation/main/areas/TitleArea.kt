/*
 * Builds the top title bar of the main screen with Jetpack Compose. TitleArea hands its modifier
 * and NavController to TitleContentMomisuresure. That function asks MainScreenViewModel for the
 * user id and user names once, then lays out three parts in one Box: a clickable user section on
 * the left, a logo in the centre, and the date and time on the right, all read from model.state.
 * TitleContent, UserContent and TimeContent form a separate ConstraintLayout arrangement with
 * fixed text, while TitleContentPreview and fontFamily stand alone.
 */
package com.evvavik.bbt_evvavik.feature_node.presentation.main.areas

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.evvavik.bbt_evvavik.R
import com.evvavik.bbt_evvavik.feature_node.presentation.main.MainScreenViewModel
import com.evvavik.bbt_evvavik.feature_node.presentation.util.Screen
import com.evvavik.bbt_evvavik.feature_node.presentation.widgets.AutoFixWidthText
import com.evvavik.bbt_evvavik.feature_node.presentation.widgets.dpToSp
import com.evvavik.bbt_evvavik.methods.TimeMethods

@Composable
fun TitleArea(
    modifier: Modifier,
    navController: NavController
) {
    // The view model is not passed here, so the default hiltViewModel() supplies it.
    TitleContentMomisuresure(modifier = modifier, navController = navController)
}

@Composable
fun TitleContent(
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // createRefs returns three references, one for each child below, so the start, centre and
        // end pieces can be constrained independently.
        val (userRef, imageRef, timeRef) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(userRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(start = 5.dp)
        ) {
            UserContent()
        }
        // The factory runs once to create the ImageView, which centerTo places in the middle of
        // the parent.
        AndroidView(
                factory = { context -> ImageView(context) },
                modifier = Modifier.constrainAs(imageRef) {
                    centerTo(parent)
                }
        )
        Box(
            modifier = Modifier
                .constrainAs(timeRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(end = 5.dp)
        ) {
            TimeContent()
        }

    }
}

@Composable
fun TitleContentMomisuresure(
    model: MainScreenViewModel = hiltViewModel(),
    modifier: Modifier,
    navController: NavController
){
    val context = LocalContext.current

    // The key is the constant true, so this effect starts once when the composable enters
    // composition and is not relaunched on recomposition. The id is requested before the names,
    // and both calls use the current context.
    LaunchedEffect(true) {
        model.getUserId(context = context)
        model.getUsersName(context = context)
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // This row takes 35% of the bar's width on the left, and tapping anywhere in it navigates
        // to the UserScreen route.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth(0.35f)
                .padding(4.dp)
                .clickable { navController.navigate(Screen.UserScreen.route) },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_user),
                contentDescription = stringResource(id = R.string.user_icon),
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The stored id is shown plus one, so userId 0 displays as "(1)".
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = "(${model.state.value.userId + 1})"
            )
            Spacer(modifier = Modifier.width(4.dp))
            // usersName is indexed by userId, so it must hold an entry at that index whenever this
            // composes.
            AutoFixWidthText(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = model.state.value.usersName[model.state.value.userId]
            )
        }

        // The logo is centred and limited to 30% of the bar's width.
        Image(
            painter = painterResource(id = R.drawable.momisure_chineselogo),
            contentDescription = stringResource(id = R.string.user_icon),
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(0.30f)
        )

        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 4.dp)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both the date and the time use this one size, so the two lines stay consistent.
            val textSize = 16.dp.dpToSp()
            Text(
                text = TimeMethods.getDateString(
                    context,
                    model.state.value.nowTimeStamp
                ),
                fontSize = textSize
            )
            // The Column aligns children to Start, so this Box overrides that for the time alone
            // and right-aligns it under the date.
            Box(
                modifier = Modifier.align(Alignment.End)
            ) {
                Text(
                    text = TimeMethods.getTimeStringWithoutSec(context, model.state.value.nowTimeStamp),
                    fontSize = textSize
                )
            }
        }
    }
}

/**
 * Both Boxes are emitted with no wrapping layout, so their arrangement depends on the caller's
 * layout. Each one is 70dp high and fills the available width.
 */
@Composable
fun TitleContentPreview(
){
    Box(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ){
        Image(
            painter = painterResource(id = R.drawable.ic_user),
            contentDescription = stringResource(id = R.string.user_icon)
        )
    }
    Box(
        modifier = Modifier
            .height(70.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ){
        AndroidView(factory = { context -> ImageView(context) })
    }
}

@Composable
fun UserContent(){
    Row(
        modifier = Modifier.wrapContentSize(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // fillMaxHeight makes the icon as tall as the row, which itself wraps its content.
        Image(
            painter = painterResource(id = R.drawable.ic_user),
            contentDescription = stringResource(id = R.string.user_icon),
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.size(5.dp))

        // The explicit newline splits the label into two lines, and maxLines = 2 with a 100dp
        // width cap keeps it within that space.
        Text(
            modifier = Modifier
                .widthIn(max = 100.dp)
                .align(Alignment.CenterVertically),
            text = "BBT\nEvvaVik",
            fontSize = 16.sp,
            maxLines = 2
        )
    }
}

@Composable
fun TimeContent(){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // textAlign End right-aligns the text inside a box of at most 100dp, even though the
        // Column aligns its children to Start.
        Text(
            text = "Time 1",
            modifier = Modifier
                .widthIn(max = 100.dp),
            textAlign = TextAlign.End,
            fontSize = 16.sp
        )
        Text(
            text = "Time 2",
            modifier = Modifier
                .widthIn(max = 100.dp),
            textAlign = TextAlign.End,
            fontSize = 16.sp
        )
    }
}

/**
 * Loads the font from the app assets through LocalContext, so this can only be called during
 * composition.
 */
@Composable
fun fontFamily(): FontFamily{
    return FontFamily(
            Font(
                "mydigitalfont.ttf",
                LocalContext.current.assets
            )
    )
}
