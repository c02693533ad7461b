/*
 * Supplies a reusable constrainAs block that places an element vertically between the description
 * and the privacy-policy element, leaving horizontal placement to other constraints.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBetweenDescriptionAndPrivacyPolicy(
    private val description: ConstrainedLayoutReference,
    private val privacyPolicy: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // With both edges anchored, the element sits in the gap between the two references.
            top.linkTo(description.bottom)
            bottom.linkTo(privacyPolicy.top)
        }
    }

}
