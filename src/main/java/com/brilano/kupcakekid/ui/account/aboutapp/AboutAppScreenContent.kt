/*
 * Lays out the about screen's back arrow, app logo and studio-and-year caption inside the caller's
 * ConstraintLayout scope, each bound to a reference the caller passes in. It records the scope's
 * helper hash, resets the scope, attaches constraints through constrainAs, and then compares
 * hashes so onHelpersChanged runs only when this pass changed the helpers. The suppression lets
 * the file reach helpersHashCode and reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brilano.kupcakekid.ui.account.aboutapp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.brilano.kupcakekid.R

@Composable
internal fun ConstraintLayoutScope.AboutAppScreenContent(
    onHelpersChanged: () -> Unit,
    paddingMed: Dp,
    paddingLarge: Dp,
    arrowBack: ConstrainedLayoutReference,
    logo: ConstrainedLayoutReference,
    year: ConstrainedLayoutReference,
    viewModel: AboutAppViewModel,
    navController: NavController
) {
    // Captured before reset so the later check compares against the earlier composition's helpers
    // rather than the cleared state.
    val previousHelpersHashCode = helpersHashCode
    // Clears the scope's helper state so this pass rebuilds it; it must come after the capture
    // above or the baseline is lost.
    reset()

    // Tapping pops the navigation back stack, returning to the screen beneath this one.
    IconButton(
        onClick = { navController.popBackStack() },
        modifier = Modifier
            .padding(
                start = paddingMed,
                top = paddingLarge,
                end = 0.dp,
                bottom = 46.dp
            )
            .constrainAs(arrowBack) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
        content = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "Arrow Back",
                tint = Color.White
            )
        }
    )

    Image(
        painter = painterResource(id = R.drawable.snake_logo),
        contentDescription = "App icon",
        modifier = Modifier
            .height(30.dp)
            .width(420.dp)
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 4.dp
            )
            .constrainAs(logo) {
                // The logo sits vertically between the arrow and the caption, and linking start
                // and end to the parent centres it horizontally.
                top.linkTo(arrowBack.bottom)
                bottom.linkTo(year.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
    )

    // The caption is anchored under the logo and centred, and it reads its year from
    // viewModel.state when composed.
    Text(
        text = "Acme Studio • ${viewModel.state.year}",
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 90.dp
            )
            .constrainAs(year) {
                top.linkTo(logo.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp
    )

    // Re-measure when the set of helpers changed during this composition
    if (helpersHashCode != previousHelpersHashCode) {
        // This asks the caller to re-measure, and it is skipped when the hash is unchanged.
        onHelpersChanged()
    }
}
