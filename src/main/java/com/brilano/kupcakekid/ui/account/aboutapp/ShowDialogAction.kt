/*
 * Wraps the view model's showDialog call as a reusable no-argument callback.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

internal class ShowDialogAction(
    private val viewModel: AboutAppViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.showDialog()
    }

}
