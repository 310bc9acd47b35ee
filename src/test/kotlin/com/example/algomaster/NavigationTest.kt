/*
 * Covers the drawer, the toolbar action and premium gating. Drawer items open a link and close the
 * drawer. The toolbar action moves between Home, Settings and Others. Without a subscription, CP
 * and Stats show the premium page over Home instead of navigating.
 */
package com.example.algomaster

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.algomaster.navigation.AlgoMasterRouter
import com.example.algomaster.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NavigationTest : AppTest() {
    private val premiumHeading = "Experience the Difference: Upgrade to Premium Today."

    @Test
    fun drawerOpensFromTheMenuAndItsItemsAct() {
        waitForHomeList()
        clickIcon("Menu")
        app.onNodeWithText("Privacy Policy").assertIsDisplayed()
        app.onNodeWithText("Privacy Policy").performClick()
        app.waitForIdle()
        // Privacy Policy starts an ACTION_VIEW intent for a fixed address.
        val intent = nextStartedIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://docs.example/privacy-policy", intent.dataString)
        app.onNodeWithText("Privacy Policy").assertIsNotDisplayed()

        clickIcon("Menu")
        // The Home row is found by its icon's content description.
        app.onNodeWithContentDescription("Home Screen").performClick()
        app.waitForIdle()
        app.onNodeWithText("Privacy Policy").assertIsNotDisplayed()
        assertEquals(Screen.HomeScreen, AlgoMasterRouter.currentScreen.value)
    }

    @Test
    fun toolbarActionGoesHomeFromSettingsAndToSettingsFromOthers() {
        waitForHomeList()
        click("Settings")
        waitForText("Red color after days")
        clickIcon("Exit")
        assertEquals(Screen.HomeScreen, AlgoMasterRouter.currentScreen.value)

        // Others is reached through the router directly.
        AlgoMasterRouter.navigateTo(Screen.OthersScreen)
        waitForText("Others")
        clickIcon("Exit")
        waitForText("Red color after days")
        assertEquals(Screen.SettingsScreen, AlgoMasterRouter.currentScreen.value)
    }

    @Test
    fun unpaidCpAndStatsShowThePremiumPageInstead() {
        waitForHomeList()
        click("CP")
        waitForText(premiumHeading)
        // The premium page overlays Home; the router does not move.
        assertEquals(Screen.HomeScreen, AlgoMasterRouter.currentScreen.value)
        // A back press closes the premium page.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForIdle()
        assertTrue(!shows(premiumHeading))

        click("Stats")
        waitForText(premiumHeading)
        assertEquals(Screen.HomeScreen, AlgoMasterRouter.currentScreen.value)
    }
}
