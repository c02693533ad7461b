/*
 * Supplies a reusable constrainAs block that places an element vertically between the version
 * element and the second description, with no horizontal links.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBetweenVersionAndDescriptionTwo(
    private val version: ConstrainedLayoutReference,
    private val descriptionTwo: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // The element is anchored to two references, so it lies within the gap they leave.
            top.linkTo(version.bottom)
            bottom.linkTo(descriptionTwo.top)
        }
    }

}
