/*
 * A reusable bottom sheet dialog fragment whose layout and binding logic come from the caller
 * through the constructor. onCreate picks a theme from hasCorners before the dialog exists.
 * onCreateView inflates the layout and registers a show listener that makes the sheet
 * non-cancelable and fully expanded. onViewCreated then hands the binding to onBind. Inflation
 * errors are caught, reported with a toast, and yield no view.
 */
package com.brilano.kupcakekid.utils

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brilano.kupcakekid.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * This sheet inflates layoutRes with data binding and passes the binding to onBind once the view
 * exists. A layoutRes of 0 dismisses it at once; so does a sheet the system restores, which gets
 * the defaults because the binder can't be restored.
 */
open class KupCakeKidBottomSheet(@LayoutRes private val layoutRes: Int = 0,
                                 private val hasCorners: Boolean = false,
                                 private val onBind: (ViewDataBinding) -> Unit = {}): BottomSheetDialogFragment() {

    // Assigned only in onCreateView; onViewCreated reads it, and that runs only when onCreateView
    // returned a view.
    private lateinit var binding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hasCorners) {
            setStyle(STYLE_NORMAL, R.style.KupCakeKid_BottomSheetDialogTheme)
        } else {
            setStyle(STYLE_NORMAL, R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fun onBottomSheetInitialize() {
            // Expand the sheet fully once the dialog is shown
            dialog?.setOnShowListener { dialogInterface: DialogInterface ->
                val dialog = dialogInterface as BottomSheetDialog
                // Set on show, so back presses and taps outside no longer dismiss the dialog.
                setCancelable(false)
                val bottomSheet = dialog.findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout
                val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
                // STATE_EXPANDED together with isFitToContents opens the sheet at the full height
                // of its content instead of a peek height.
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehaviour.isFitToContents = true
                bottomSheetBehaviour.isDraggable = true
                bottomSheetBehaviour.isHideable = true

            }
        }

        return try {
            // 0 is the default and means there is no layout; returning null skips onViewCreated,
            // so onBind is never called.
            if (layoutRes == 0) {
                dismiss()
                return null
            }
            binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
            onBottomSheetInitialize()
            binding.root
        } catch (e: Exception) {
            // Any failure during inflation or listener setup ends here; the null view keeps
            // onViewCreated and onBind from running.
            Toast.makeText(context, getString(R.string.bottom_sheet_error), Toast.LENGTH_LONG).show()
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBind(binding)
    }

    companion object {
        val TAG = KupCakeKidBottomSheet::class.simpleName ?: "KupCakeKidBottomSheet"
    }
}
