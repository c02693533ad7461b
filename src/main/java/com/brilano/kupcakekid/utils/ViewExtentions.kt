/*
 * Provides extension helpers for views. They toggle visibility, set a light status bar, show or
 * hide the soft keyboard, and turn substrings of a TextView into clickable links. The visibility
 * helpers take nullable views and do nothing when the view is null. toClickableLink searches for
 * each link's text after the previous match. Links must therefore be passed in the order they
 * appear in the text.
 */
package com.brilano.kupcakekid.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brilano.kupcakekid.R
import kotlin.Pair

/**
 * True gives VISIBLE and false gives GONE, which frees the layout space. invisibleIfTrue keeps
 * that space instead.
 */
fun View?.visibleIfTrue(condition: Boolean) {
    if (condition) this.visible() else this.gone()
}

/**
 * The sense is inverted: true hides the view but keeps its space in the layout.
 */
fun View?.invisibleIfTrue(condition: Boolean) {
    if (condition) this.invisible() else this.visible()
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}
/**
 * requireActivity throws if the fragment is not attached. The light-status-bar flag makes the
 * icons dark so they show against the white bar.
 */
fun Fragment.setWhiteStatusBar() {
    requireActivity().window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.whiteColor)
    requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

@SuppressLint("ServiceCast")
fun View.hideKeyboard() {
    val inputManager = this.context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager  // InputMethodManager is the defacto standard for inputs. e.g Keyboard.
    inputManager.hideSoftInputFromWindow(this.windowToken, 0)  // <- this will make the keyboard disappear
}

fun TextView.toClickableLink(links: Array<Pair<String, View.OnClickListener>>, isUnderlined: Boolean) {
    val spannableString = SpannableString(this.text)
    // Starts at -1 so the first search begins at index 0. Each later search starts one past the
    // previous match, so "a and a" with links "a", "a" spans indexes 0 and 6.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = isUnderlined
            }

            override fun onClick(view: View) {
                // Collapses the selection that LinkMovementMethod leaves on the tapped text before
                // running the link's listener.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each link text must occur in the view's text after the previous match, or indexOf yields
        // -1 and setSpan will not accept the range.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without this movement method, clickable spans never receive touch events.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun View?.showKeyboard() {
    // Focus is requested first so the soft keyboard has a focused view to attach to.
    this?.requestFocus()
    val imm =
        this?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * This activity variant uses offWhiteColor, while the fragment variant uses whiteColor.
 */
fun AppCompatActivity.setWhiteStatusBar() {
    window.statusBarColor = ContextCompat.getColor(this, R.color.offWhiteColor)
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

/**
 * A plain function, not an extension, that returns the visibility constant itself, for
 * setVisibility or binding expressions.
 */
fun visibleIfTrue(condition: Boolean): Int {
    if (condition) return View.VISIBLE
    return View.GONE
}
