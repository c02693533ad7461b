/*
 * Supplies a reusable constrainAs block that places an element vertically between the toolbar
 * container and the description, with no horizontal links.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBetweenToolBarAndDescription(
    private val toolBarContainer: ConstrainedLayoutReference,
    private val description: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Linking both edges fits the element into the space below the toolbar and above the
            // description.
            top.linkTo(toolBarContainer.bottom)
            bottom.linkTo(description.top)
        }
    }

}
