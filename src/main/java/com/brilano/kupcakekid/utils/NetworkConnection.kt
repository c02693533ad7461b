/*
 * Checks connectivity through the application-wide context and shows an alert about being offline;
 * the two functions are independent, so callers decide when to show the dialog.
 */
package com.brilano.kupcakekid.utils

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import com.brilano.kupcakekid.KupCakeKidApp
import com.brilano.kupcakekid.R

fun isOnline(): Boolean {
    val connectivityManager =
        KupCakeKidApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // A network that is still connecting counts as online; with no active network this returns
    // false.
    if (connectivityManager.activeNetworkInfo != null &&
        connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting) {
        return true
    }
    return false
}

fun showPleaseConnectToInternetDialog(context: Context) {
    AlertDialog.Builder(context)
        .setTitle(R.string.network_no_internet_connection_header)
        .setMessage(R.string.network_no_internet_connection_body)
        .setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, i: Int -> }
        .show()

}
