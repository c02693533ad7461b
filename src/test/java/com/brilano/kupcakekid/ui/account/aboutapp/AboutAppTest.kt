/*
 * Checks the About screen, which is drawn with Compose inside the app's views. Helpers find the
 * Compose root in the view tree, flatten its unmerged semantics tree and collect its texts. They
 * click the first clickable node whose subtree holds a given text or content description. The test
 * opens the page from the account tab, checks its texts and opens and closes the privacy dialog.
 * It then returns to the account screen with the back arrow.
 */
package com.brilano.kupcakekid.ui.account.aboutapp

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import com.brilano.kupcakekid.R
import com.brilano.kupcakekid.ui.MainActivity
import com.brilano.kupcakekid.utils.KUPCAKEKID_SHARED_PREF_FILE
import com.brilano.kupcakekid.utils.PREF_SHOULD_SHOW_ON_BOARDING
import java.time.Year
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutAppTest {
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Depth-first search that returns the first view implementing ViewRootForTest, or null when
     * the tree has none.
     */
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Lists each node before its children, so when click searches with first, an outer clickable
     * node is found before any inner one.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Unmerged nodes keep each text on its own node rather than folding it into a clickable
     * parent.
     */
    private fun nodes(view: View) = nodes(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun texts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    // clicks the clickable node holding this text or content description
    private fun click(view: View, label: String) {
        // first throws NoSuchElementException when no clickable node holds the label, which fails
        // the test.
        nodes(view).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).any {
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } ||
                    it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Drained so the dialog or navigation caused by the click has happened before the next
        // assertion.
        looper.idle()
    }

    @Test
    fun aboutCardShowsAboutPageWithPrivacyPolicyDialogAndBackArrow() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(KUPCAKEKID_SHARED_PREF_FILE, Context.MODE_PRIVATE)
            .edit().putBoolean(PREF_SHOULD_SHOW_ON_BOARDING, false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.navigation_account).performClick()
        looper.idle()
        activity.findViewById<View>(R.id.account_about_app_card).performClick()
        looper.idle()

        val screen = activity.window.decorView
        // The year is read when the test runs, so the footer line must show the current year.
        assertTrue(texts(screen).containsAll(listOf(
            "Acme Studio • ${Year.now().value}",
            "Version 3.3.4 release",
            app.getString(R.string.about_app_description),
            app.getString(R.string.about_app_description_two)
        )))

        click(screen, app.getString(R.string.account_privacy_policy))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog has its own window, so its texts are searched from that window's decor view
        // rather than the activity's.
        assertTrue(texts(dialog.window!!.decorView).contains(app.getString(R.string.account_privacy_policy_description)))
        click(dialog.window!!.decorView, "OK")
        assertFalse(dialog.isShowing)

        // The back arrow shows no text, so it is matched by its content description.
        click(screen, "Arrow Back")
        assertEquals(R.id.navigation_account,
            activity.findNavController(R.id.nav_host_fragment_activity_main).currentDestination!!.id)
    }
}
