/*
 * Drives the settings screen, reached from the home list. Fields are found by their label and
 * overwritten. Each save presses one of the screen's two Save buttons and waits until its toast is
 * the newest one. The tests then read AlgoMasterSharedPreference to see whether the store changed,
 * and one follows the saved target into the Stats screen.
 */
package com.example.algomaster

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsTest : AppTest() {
    private fun openSettings() {
        waitForHomeList()
        click("Settings")
        waitForText("Red color after days")
    }

    private fun type(label: String, text: String) = app.onNodeWithText(label).performTextReplacement(text)

    /**
     * Index 0 is the colour thresholds' Save button and 1 is the daily target's, by the order of
     * the matching nodes.
     */
    private fun save(index: Int, toast: String) {
        app.onAllNodesWithText("Save")[index].performClick()
        app.waitUntil(10_000) { latestToast() == toast }
    }

    @Test
    fun showsTheSavedValues() {
        openSettings()
        app.onNodeWithText("Red color after days").assert(hasText("60"))
        app.onNodeWithText("Yellow color after days").assert(hasText("30"))
        app.onNodeWithText("Daily problems target").assert(hasText("5"))
        // Exactly two Save buttons exist, which is what lets save() pick one by index.
        assertEquals(2, app.onAllNodesWithText("Save").fetchSemanticsNodes().size)
    }

    @Test
    fun colorThresholdsSaveOnlyWhenYellowIsBelowRed() {
        openSettings()
        type("Yellow color after days", "10")
        type("Red color after days", "20")
        save(0, "Color settings saved")
        assertEquals(20, AlgoMasterSharedPreference.RED_COLOR_AFTER_DAYS)
        assertEquals(10, AlgoMasterSharedPreference.YELLOW_COLOR_AFTER_DAYS)

        // Yellow 20 equals red 20 rather than being below it, so the save is refused and the store
        // keeps 20 and 10.
        type("Yellow color after days", "20")
        save(0, "Yellow color should be less than Red color")
        assertEquals(20, AlgoMasterSharedPreference.RED_COLOR_AFTER_DAYS)
        assertEquals(10, AlgoMasterSharedPreference.YELLOW_COLOR_AFTER_DAYS)
    }

    @Test
    fun dailyTargetSavesAndStatsReadsIt() {
        openSettings()
        type("Daily problems target", "3")
        save(1, "Daily target has been saved")
        assertEquals(3, AlgoMasterSharedPreference.DAILY_PROBLEMS_TARGET)
        // Stats is opened with SUB_STATUS set, as StatsTest also does before showing it.
        AlgoMasterSharedPreference.SUB_STATUS = true
        click("Stats")
        waitForText("Daily Target - 3")

        click("Settings")
        // An empty target still saves, and the stored value is expected to become 5.
        type("Daily problems target", "")
        save(1, "Daily target has been saved")
        assertEquals(5, AlgoMasterSharedPreference.DAILY_PROBLEMS_TARGET)
    }
}
