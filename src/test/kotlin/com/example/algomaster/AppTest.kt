package com.example.algomaster

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.host.HostApplication
import com.example.algomaster.navigation.AlgoMasterRouter
import com.example.algomaster.navigation.Screen
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as the host does, from a cleared store on the Home screen, and drives it as a
 * user would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp")
abstract class AppTest {
    @get:Rule(order = 0)
    val freshStart = object : ExternalResource() {
        override fun before() {
            AlgoMasterSharedPreference.clear()
            AlgoMasterRouter.navigateTo(Screen.HomeScreen)
        }

        // The list screens load on Dispatchers.IO and write their state from there. A write that
        // lands after Robolectric has cleared the main looper leaves Compose's main dispatcher
        // waiting for a message that is gone, and no later test gets idle; so the loads still
        // running end, and what they posted runs, before the test does.
        override fun after() {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end &&
                Thread.getAllStackTraces().values.any { stack -> stack.any { it.methodName == "runSafely" } }
            ) Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @get:Rule(order = 1)
    val app = createAndroidComposeRule<MainActivity>()

    val application get() = ApplicationProvider.getApplicationContext<HostApplication>()

    fun waitForText(text: String, substring: Boolean = false) =
        app.waitUntil(10_000) { app.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    fun click(text: String) {
        waitForText(text)
        app.onNodeWithText(text).performClick()
        app.waitForIdle()
    }

    fun clickIcon(description: String) {
        app.onNodeWithContentDescription(description).performClick()
        app.waitForIdle()
    }

    fun shows(text: String, substring: Boolean = false) =
        app.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    fun latestToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    fun nextStartedIntent(): Intent? = shadowOf(application).nextStartedActivity

    /** Every text on screen, in the order of the semantics tree. */
    fun texts(): List<String> =
        app.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    /** Waits for the Home list to load, which it does off the main thread. */
    fun waitForHomeList() = app.waitUntil(10_000) { !shows("No Problems Found") && shows("All Topics") }
}
