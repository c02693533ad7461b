/*
 * Draws the about screen as a black, full-size ConstraintLayout. It holds a toolbar row, the app
 * version from the view model state, two description texts and an underlined privacy policy link.
 * Each child is placed by a constraint block built from its neighbours' references, so the
 * references chain the children from the toolbar down to the link. Tapping the link runs the
 * action returned by ShowDialogAction for the view model.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.brilano.kupcakekid.R

@Composable
fun AboutAppScreen(viewModel: AboutAppViewModel, navController: NavController) {
    // 16 dp pads the link and 24 dp insets both description texts. Both values are also handed to
    // the toolbar content.
    val paddingMed = 16.dp
    val paddingLarge = 24.dp

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // All five references are created before any child is placed, because each constraint
        // block names siblings that are declared later.
        val (toolBarContainer, version, description, descriptionTwo, privacyPolicy) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(toolBarContainer, ConstrainTopToParent)
        ) {
            // These three references belong to the inner layout and can only constrain its
            // children, which is why they are passed down to AboutAppScreenContent.
            val (arrowBack, logo, year) = createRefs()
            // This ConstraintLayout itself re-measures when its helpers change.
            AboutAppScreenContent(
                onHelpersChanged = {},
                paddingMed = paddingMed,
                paddingLarge = paddingLarge,
                arrowBack = arrowBack,
                logo = logo,
                year = year,
                viewModel = viewModel,
                navController = navController
            )
        }

        Text(
            text = viewModel.state.appVersion,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(
                    version,
                    ConstrainBetweenToolBarAndDescription(toolBarContainer, description)
                ),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )

        // fillMaxWidth followed by padding gives the text the full width minus 24 dp on each side,
        // and the text wraps inside that.
        Text(
            text = stringResource(id = R.string.about_app_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingLarge)
                .constrainAs(
                    description,
                    ConstrainBetweenVersionAndDescriptionTwo(version, descriptionTwo)
                ),
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.string.about_app_description_two),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingLarge)
                .constrainAs(
                    descriptionTwo,
                    ConstrainBetweenDescriptionAndPrivacyPolicy(description, privacyPolicy)
                ),
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )

        // clickable comes before padding, so the touch area includes the 16 dp on every side of
        // the text, not just the glyphs.
        Text(
            text = stringResource(id = R.string.account_privacy_policy),
            modifier = Modifier
                .clickable(onClick = ShowDialogAction(viewModel))
                .padding(paddingMed)
                .constrainAs(privacyPolicy, ConstrainBelowDescriptionTwo(descriptionTwo)),
            color = Color.White,
            fontSize = 14.sp,
            textDecoration = TextDecoration.Underline
        )
    }
}
