/*
 * A single shared constrainAs block that links only an element's top to the parent's top.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopToParent : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
        }
    }

}
