/*
 * Drives the CP list as a paying user would. One test checks that the bundled problems are shown
 * and that a chosen topic is stored in CURRENT_COMPETITIVE_TOPIC_FILTER and still applies after a
 * recreate. The other checks that each row opens its own problem, both with and without a filter.
 */
package com.example.algomaster

import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CompetitiveTest : AppTest() {
    private fun openCompetitive() {
        waitForHomeList()
        // Without SUB_STATUS, tapping CP shows the premium page instead, as NavigationTest checks.
        AlgoMasterSharedPreference.SUB_STATUS = true
        click("CP")
        waitForText("Counting Rooms")
    }

    @Test
    fun listsTheBundledProblemsAndKeepsTheChosenTopic() {
        openCompetitive()
        assertTrue(shows("• Graph • CSES", substring = true))
        assertTrue(shows("K-th Not Divisible by n"))
        assertTrue(shows("Together Square"))

        click("Pairs")
        // Wait until the row outside Pairs has gone before asserting.
        app.waitUntil(10_000) { !shows("Counting Rooms") }
        assertTrue(shows("Together Square"))
        assertEquals("Pairs", AlgoMasterSharedPreference.CURRENT_COMPETITIVE_TOPIC_FILTER)

        // The rebuilt activity must take the filter from the stored preference.
        app.activityRule.scenario.recreate()
        waitForText("Together Square")
        assertFalse(shows("Counting Rooms"))
        assertFalse(shows("K-th Not Divisible by n"))
    }

    @Test
    fun rowOpensItsOwnProblemWithAndWithoutAFilter() {
        openCompetitive()
        click("Counting Rooms")
        waitForText("void DFS (int y, int x)", substring = true)
        assertTrue(shows("CP Problem"))
        assertTrue(shows("Graph"))
        click("My Solution")
        // No activity is started by "My Solution" on this screen.
        assertNull(nextStartedIntent())

        // Set straight in storage, then reopen the list through the drawer, so the list must read
        // the filter when it opens.
        AlgoMasterSharedPreference.CURRENT_COMPETITIVE_TOPIC_FILTER = "Pairs"
        clickIcon("Menu")
        clickIcon("Home Screen")
        click("CP")
        click("Together Square")
        waitForText("std::iota(f.begin(), f.end(), 0);", substring = true)
        assertTrue(shows("Pairs"))
        assertFalse(shows("Counting Rooms"))
    }
}
