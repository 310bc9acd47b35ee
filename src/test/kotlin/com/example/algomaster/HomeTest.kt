/*
 * Checks the Home list end to end. The bundled problems load and are stored oldest first, topic
 * chips filter the list, and rows open their details. "Mark as done today" stamps a problem with
 * the current time, moves it last and keeps it there across a recreate. A saved list is merged
 * with the bundled one, and the dot colour follows the saved day thresholds.
 */
package com.example.algomaster

import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.core.content.ContextCompat
import com.example.algomaster.components.getColorBasedOnLastActivity
import com.example.algomaster.data.models.ProblemData
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.screens.problemsList
import com.example.algomaster.viewmodels.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class HomeTest : AppTest() {
    /**
     * A fresh view model reads the persisted list rather than what the screen holds.
     */
    private fun storedList() = HomeViewModel().getListFromSharedPreferences()

    @Test
    fun startsOnHomeWithTheBundledListOldestFirst() {
        waitForHomeList()
        assertTrue(shows("AlgoMaster"))
        assertTrue(shows("Validate Binary Search Tree"))
        assertTrue(shows("2 years ago • Tree", substring = true))
        val stored = storedList()
        // From a cleared store, ids 68 and 69 are the two oldest bundled problems, and the whole
        // list is in ascending lastActivity order.
        assertEquals(listOf(68, 69), stored.take(2).map { it.id })
        assertEquals(stored.sortedBy { it.lastActivity }, stored)
    }

    @Test
    fun topicChipShowsOnlyThatTopic() {
        waitForHomeList()
        click("Interval")
        waitForText("Merge Intervals")
        assertTrue(shows("Insert Interval"))
        assertFalse(shows("Validate Binary Search Tree"))
        click("All Topics")
        waitForText("Validate Binary Search Tree")
    }

    @Test
    fun rowOpensItsProblemWithNameTopicAndSnippet() {
        waitForHomeList()
        click("Best Time to Buy and Sell Stock")
        waitForText("int maxProfit(vector<int>& prices)", substring = true)
        assertTrue(shows("Dynamic Programming"))
        assertTrue(shows("Mark as done today"))

        // Exit leads back to the Home list, where the Interval chip can be tapped.
        clickIcon("Exit")
        click("Interval")
        click("Merge Intervals")
        waitForText("vector<vector<int>> merge(", substring = true)
        assertFalse(shows("maxProfit", substring = true))
    }

    @Test
    fun markAsDoneTodayMovesTheProblemLastAndSurvivesARestart() {
        waitForHomeList()
        click("Best Time to Buy and Sell Stock")
        click("Mark as done today")
        // latestToast idles the main looper on each poll so that the posted toast is shown.
        app.waitUntil(10_000) { latestToast() == "Marked as done today" }
        val done = storedList().last()
        assertEquals(2, done.id)
        // The stamp is within a minute of now.
        assertTrue(System.currentTimeMillis() - done.lastActivity < 60_000)

        clickIcon("Exit")
        app.activityRule.scenario.recreate()
        waitForHomeList()
        // performScrollToNode fails if no row reads "Just now • Dynamic Programming", so the
        // scroll itself is the assertion.
        app.onAllNodes(hasScrollToNodeAction())[1].performScrollToNode(hasText("Just now • Dynamic Programming"))
        assertEquals(2, storedList().last().id)
    }

    @Test
    fun laterStartMergesTheStoredListWithTheBundledOne() {
        waitForHomeList()
        val viewModel = HomeViewModel()
        // Id 999 is not bundled, and id 3 carries a stale name with lastActivity 5.
        viewModel.saveListToSharedPreferences(
            listOf(ProblemData(999, "Gone", "Array", 1L), ProblemData(3, "Old name", "Array", 5L))
        )
        app.activityRule.scenario.recreate()
        // More than two entries means the merge has run.
        app.waitUntil(10_000) { storedList().size > 2 }
        val stored = storedList()
        // The unknown id is dropped, id 3 takes the bundled name but keeps lastActivity 5, which
        // makes it the oldest, and the size matches problemsList.
        assertFalse(stored.any { it.id == 999 })
        assertEquals(ProblemData(3, "Contains Duplicate", "Array", 5L), stored.first())
        assertEquals(problemsList.size, stored.size)
    }

    @Test
    fun ageColourFollowsTheSavedThresholds() {
        waitForHomeList()
        val now = System.currentTimeMillis()
        val (minute, hour, day) = listOf(TimeUnit.MINUTES, TimeUnit.HOURS, TimeUnit.DAYS).map { it.toMillis(1) }
        // These are 29, 30, 59 and 60 whole days. With the cleared store's defaults they give
        // green, yellow, yellow and red, so yellow starts at 30 days and red at 60.
        val ages = listOf(29 * day + 23 * hour, 30 * day + minute, 60 * day - minute, 60 * day + minute)
        fun colours(): List<Color> {
            var result = emptyList<Color>()
            // colorResource needs a composition, so the content is replaced just to call the
            // function and capture its results.
            app.activity.setContent { result = ages.map { getColorBasedOnLastActivity(now - it) } }
            app.waitForIdle()
            return result
        }
        fun res(id: Int) = Color(ContextCompat.getColor(application, id))
        val (green, yellow, red) = listOf(R.color.dark_green, R.color.dark_yellow, R.color.dark_red).map { res(it) }

        assertEquals(listOf(green, yellow, yellow, red), colours())
        AlgoMasterSharedPreference.RED_COLOR_AFTER_DAYS = 90
        AlgoMasterSharedPreference.YELLOW_COLOR_AFTER_DAYS = 60
        // With yellow at 60 and red at 90, only the 60-day age leaves green.
        assertEquals(listOf(green, green, green, yellow), colours())
    }
}
