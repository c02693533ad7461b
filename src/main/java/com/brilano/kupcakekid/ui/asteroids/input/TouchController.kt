/*
 * Turns touches on six on-screen keypad views into the input state kept by InputManager. Left and
 * right change a shared horizontal factor, while up, A and B each set a pressed flag. The
 * constructor registers this object as the touch listener of every button. Each touch then sets
 * state on press and undoes it on release or cancel.
 */
package com.brilano.kupcakekid.ui.asteroids.input

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.brilano.kupcakekid.R

class TouchController(view: View) : InputManager(), View.OnTouchListener {

    init {
        view.findViewById<View>(R.id.keypad_up).setOnTouchListener(this)
        view.findViewById<View>(R.id.keypad_down).setOnTouchListener(this)
        view.findViewById<View>(R.id.keypad_left).setOnTouchListener(this)
        view.findViewById<View>(R.id.keypad_right).setOnTouchListener(this)
        view.findViewById<View>(R.id.keypad_a).setOnTouchListener(this)
        view.findViewById<View>(R.id.keypad_b).setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // actionMasked removes the pointer index bits, so the comparisons below match the plain
        // action codes.
        val action = event.actionMasked
        val viewId = v.id
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                when (viewId) {
                    // Right adds one and left subtracts one, so holding both cancels out to 0; the
                    // release branch reverses each change exactly, e.g. press left (-1), press
                    // right (0), release left (+1).
                    R.id.keypad_right -> _horizontalFactor += 1.0f
                    R.id.keypad_left -> _horizontalFactor -= 1.0f
                }
                if (viewId == R.id.keypad_up) {
                    _pressingUp = true
                }

                if (viewId == R.id.keypad_a) {
                    _pressingA = true
                }

                if (viewId == R.id.keypad_b) {
                    _pressingB = true
                }
            }
            // A cancel is treated like a release, so a gesture the system takes away still clears
            // the flag or restores the factor.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when (viewId) {
                    R.id.keypad_right -> _horizontalFactor -= 1.0f
                    R.id.keypad_left -> _horizontalFactor += 1.0f
                }
                if (viewId == R.id.keypad_up) {
                    _pressingUp = false
                }
                if (viewId == R.id.keypad_a) {
                    _pressingA = false
                }
                if (viewId == R.id.keypad_b) {
                    _pressingB = false
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
