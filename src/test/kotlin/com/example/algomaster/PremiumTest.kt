/*
 * Tests the premium page, which is opened by clicking "CP" once the home list has loaded, using
 * the helpers that AppTest provides. One test checks the lifetime offer text and that the close
 * icon leads back to the list. Another checks that the countdown is worked out from a start time
 * stored in AlgoMasterSharedPreference, not from each opening. The last checks that SUB_STATUS
 * turns true only once the billing client in the host application has been told to grant the next
 * purchase.
 */
package com.example.algomaster

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class PremiumTest : AppTest() {
    private val heading = "Experience the Difference: Upgrade to Premium Today."

    private fun openPremiumPage() {
        waitForHomeList()
        click("CP")
        waitForText(heading)
    }

    // The close icon has no description: it is the 24dp icon 20dp in from the top left.
    private fun tapClose() {
        // 32dp is the icon's centre: 20dp of inset plus half of its 24dp width.
        app.onRoot().performTouchInput { click(Offset(32.dp.toPx(), 32.dp.toPx())) }
        app.waitForIdle()
    }

    @Test
    fun showsTheLifetimePlanWithItsSavingAndTheCountdownAndClosesByX() {
        openPremiumPage()
        waitForText("$9.99")
        assertTrue(shows("Your Plan"))
        assertTrue(shows("Special Offer 58% off"))
        assertTrue(shows("Access to Competitive Programming Section"))
        assertTrue(shows("Unlock Features"))
        // The substring match allows the seconds that follow the minutes, so the test only needs
        // the page to have been open for a minute or less.
        assertTrue(shows("Offer ends in 29m", substring = true))
        tapClose()
        assertFalse(shows(heading))
        assertTrue(shows("Validate Binary Search Tree"))
    }

    @Test
    fun countdownGoesOnFromItsFirstOpening() {
        openPremiumPage()
        waitForText("Offer ends in 29m", substring = true)
        // The page stores its first-opening time here, and a non-zero value shows that opening did
        // store it.
        val firstShown = AlgoMasterSharedPreference.PREMIUM_POPUP_COUNTDOWN_TIMER
        assertNotEquals(0L, firstShown)
        tapClose()

        // Ten minutes later, by the stored start
        AlgoMasterSharedPreference.PREMIUM_POPUP_COUNTDOWN_TIMER = firstShown - TimeUnit.MINUTES.toMillis(10)
        // Reopening must read the moved-back start, so "19m" is shown. This only works because an
        // opening that finds a stored start does not overwrite it, which the next assertion
        // checks.
        click("CP")
        waitForText("Offer ends in 19m", substring = true)
        assertEquals(firstShown - TimeUnit.MINUTES.toMillis(10), AlgoMasterSharedPreference.PREMIUM_POPUP_COUNTDOWN_TIMER)
    }

    @Test
    fun unlockStaysUnpaidUntilAPurchaseCompletes() {
        openPremiumPage()
        waitForText("$9.99")
        // With no grant, the flow ends cancelled, so SUB_STATUS stays false and the page stays
        // open.
        click("Unlock Features")
        assertFalse(AlgoMasterSharedPreference.SUB_STATUS)
        assertTrue(shows(heading))

        application.billing.grantNextPurchase()
        click("Unlock Features")
        assertTrue(AlgoMasterSharedPreference.SUB_STATUS)
        // Once subscribed, "CP" opens its own content (with "Counting Rooms") instead of the
        // premium page.
        app.activity.onBackPressedDispatcher.onBackPressed()
        click("CP")
        waitForText("Counting Rooms")
        assertFalse(shows(heading))
    }
}
