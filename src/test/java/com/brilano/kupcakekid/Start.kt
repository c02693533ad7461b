/*
 * Runs the app once under Robolectric the way a launcher would, then reports what appears on
 * screen. It can first mark onboarding as done in shared preferences. It then resolves the
 * launcher activity from the package manager and drives it through start-up. Next it drains the
 * main looper and prints every visible, non-blank text. Finally it draws the window into a PNG
 * file.
 */
package com.brilano.kupcakekid

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Context
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import com.brilano.kupcakekid.utils.KUPCAKEKID_SHARED_PREF_FILE
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: launches the app in its host, Robolectric, from the manifest's launcher entry as a
 * user does, prints the texts on screen and saves target/start.png. `-Dreturning=true` launches
 * it as a returning user (onboarding already closed); by default it is a first run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Must happen before the activity is built for the returning-user path to apply; commit
        // writes synchronously, so the flag is stored by the time the launch runs.
        if (System.getProperty("returning") == "true") {
            app.getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE).edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).commit()
        }
        // The class name comes from the manifest's launcher entry rather than a fixed class, so
        // this follows whichever activity is declared as launcher; the double bang fails the run
        // if there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Runs posted work such as navigation, so the printed texts and the drawing show the
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("Started ${activity.javaClass.simpleName}; texts on screen:")
        printTexts(root)
        // Sized from the laid-out decor view; native graphics mode makes draw produce real pixels
        // in the bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }

    private fun printTexts(view: View) {
        // A view that is not visible skips its whole subtree, so texts under a hidden parent are
        // never printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
