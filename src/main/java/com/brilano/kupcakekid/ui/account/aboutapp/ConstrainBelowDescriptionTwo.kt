/*
 * Supplies a reusable constrainAs block that places an element below the second description and
 * pins it to the parent's bottom, start and end.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowDescriptionTwo(
    private val descriptionTwo: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(descriptionTwo.bottom)
            // Top and bottom are both linked, so the element is placed between descriptionTwo and
            // the parent's bottom.
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

}
