/*
 * Marks problems done through the problem screen and then reads the Stats screen's texts, progress
 * bar and chart bars. markDone opens a problem by name, presses "Mark as done today", waits for
 * its toast and leaves by the "Exit" icon, so each call returns to the list. openStats sets
 * SUB_STATUS before opening Stats, and both tests do this after the home list has loaded.
 */
package com.example.algomaster

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.screens.generateDateArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StatsTest : AppTest() {
    private fun markDone(name: String) {
        click(name)
        click("Mark as done today")
        app.waitUntil(10_000) { latestToast() == "Marked as done today" }
        clickIcon("Exit")
    }

    private fun openStats() {
        AlgoMasterSharedPreference.SUB_STATUS = true
        click("Stats")
        waitForText("LeetCode Stats")
    }

    /**
     * Pairs each card label with the text that follows it in screen order, which is that card's
     * count.
     */
    private fun cards() = texts().let { all ->
        listOf("Today", "Yesterday", "Last 3 days", "Last 7 days", "Last 30 days").map { it to all[all.indexOf(it) + 1] }
    }

    @Test
    fun showsTodaysProgressCardsAndChart() {
        AlgoMasterSharedPreference.DAILY_PROBLEMS_TARGET = 3
        waitForHomeList()
        markDone("Best Time to Buy and Sell Stock")
        markDone("Contains Duplicate")
        openStats()

        assertTrue(shows("Daily Target - 3"))
        assertTrue(shows("You have solved 2 problems today"))
        // 2 solved against a target of 3 is expected to give progress 0.66 in the 0 to 1 range.
        app.onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo(0.66f, 0f..1f)))
            .assertExists()
        assertEquals(
            listOf("Today" to "2", "Yesterday" to "0", "Last 3 days" to "2", "Last 7 days" to "2", "Last 30 days" to "2"),
            cards()
        )

        // The bars are the 20dp-wide clickable boxes, today's first.
        val barWidth = with(app.density) { 20.dp.roundToPx() }
        // Keeps each bar's index within the full clickable list so that the same node can be
        // clicked below.
        val bars = app.onAllNodes(hasClickAction()).fetchSemanticsNodes().withIndex().filter { it.value.size.width == barWidth }
        assertEquals(7, bars.size)
        // Today holds all of the solved problems, so its bar is the tallest, over 190dp, and every
        // other day is zero.
        assertTrue(bars[0].value.size.height > with(app.density) { 190.dp.roundToPx() })
        assertTrue(bars.drop(1).all { it.value.size.height == 0 })
        app.onAllNodes(hasClickAction())[bars[0].index].performClick()
        // Clicking a bar toasts its date label, and today's is the first of generateDateArray(7).
        app.waitUntil(10_000) { latestToast() == generateDateArray(7)[0] }
    }

    @Test
    fun withNothingDoneEveryCountIsZero() {
        waitForHomeList()
        openStats()
        assertTrue(shows("You have solved 0 problems today"))
        assertTrue(cards().all { it.second == "0" })
    }
}
