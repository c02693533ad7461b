/*
 * Shows a long-duration toast with the given message.
 */
package com.brilano.kupcakekid.utils

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, toastMsg: String) {
    Toast.makeText(context, toastMsg, Toast.LENGTH_LONG).show()
}
