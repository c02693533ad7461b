/*
 * Builds a dialog fragment from a data-binding layout: onCreateDialog inflates the layout, puts
 * its root in an AlertDialog, and passes the binding to the caller's onBind callback before
 * returning the dialog. The other lifecycle overrides only log.
 */
package com.brilano.kupcakekid.generics_components

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import timber.log.Timber

open class BaseDialogFragment(
    private val layoutRes: Int = 0,
    private val onBind: (binding: ViewDataBinding) -> Unit
): DialogFragment() {

    companion object {
        val TAG: String = BaseDialogFragment::class.simpleName ?: "BaseDialogFragment"
    }

    private lateinit var binding: ViewDataBinding

    private lateinit var dialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("$TAG: onCreate() called")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("$TAG: onCreateDialog() called")
        val inflater = LayoutInflater.from(context)
        // There is no parent and attachToParent is false, so the view is attached only through
        // setView on the AlertDialog.
        this.binding = DataBindingUtil.inflate(inflater, layoutRes, null, false)
        dialog = AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
        // onBind runs after the dialog is created but before it is shown, so the callback can set
        // up views here.
        onBind(this.binding)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("$TAG: onViewCreated() called")
    }

    override fun dismiss() {
        super.dismiss()
        Timber.d("$TAG: dismiss() called")
    }
}
