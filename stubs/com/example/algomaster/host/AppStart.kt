// The app's start here: the host, Robolectric, starts the Application and MainActivity, and this
// prints the texts that the first screen shows once its list has loaded. It is no test: surefire
// runs it only when asked, as README.md says:
//   mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
package com.example.algomaster.host

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.example.algomaster.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStart {
    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        app.waitUntil(10_000) { app.onAllNodesWithText("No Problems Found").fetchSemanticsNodes().isEmpty() }
        app.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }
            .forEach { println(it.text) }
    }
}
