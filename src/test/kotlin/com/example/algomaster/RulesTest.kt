/*
 * Calls the app's plain functions and HomeViewModel directly, with no screen involved. Each time
 * test builds its input from the current time or a midnight helper, offset by a minute or a
 * millisecond so that it lands just inside or just outside a boundary. HomeViewModel reads and
 * writes its list through AlgoMasterSharedPreference, so the store is cleared first.
 * ProductDetails objects are built from JSON by reflection, so the plan mappers get the same
 * objects that the billing library would give them.
 */
package com.example.algomaster

import com.android.billingclient.api.ProductDetails
import com.example.algomaster.components.getTimeAgo
import com.example.algomaster.data.models.ProblemData
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.screens.calculateUserStats
import com.example.algomaster.screens.calculateUserStatsForChart
import com.example.algomaster.screens.generateDateArray
import com.example.algomaster.screens.getStartOfNDaysAgo
import com.example.algomaster.screens.getStartOfToday
import com.example.algomaster.screens.getStartOfYesterday
import com.example.algomaster.utils.googleBilling.PurchasePlanClass
import com.example.algomaster.utils.googleBilling.toAnnualPlan
import com.example.algomaster.utils.googleBilling.toMonthlyPlan
import com.example.algomaster.utils.googleBilling.toOneTimePlan
import com.example.algomaster.viewmodels.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The rules that the jobs rest on: time ago, the list merge and mark, the stats counts, the plans.
 * They run in the app without its activity, so no screen's background load touches the store.
 */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Lengths in milliseconds: 60_000, 3_600_000 and 86_400_000.
     */
    private val minute = TimeUnit.MINUTES.toMillis(1)
    private val hour = TimeUnit.HOURS.toMillis(1)
    private val day = TimeUnit.DAYS.toMillis(1)

    /**
     * Without this, a list saved by one test would be merged into, or compared against, by the
     * next.
     */
    @Before
    fun clearStore() = AlgoMasterSharedPreference.clear()

    @Test
    fun timeAgoNamesTheLargestWholeUnit() {
        // Each pair sits just either side of a unit boundary. For example, now - day + minute is
        // 23h59m and gives "23 hours ago". A month is expected to be 30 days and a year 365 days,
        // so 364 days is "12 months ago" and 730 days is "2 years ago".
        val now = System.currentTimeMillis()
        assertEquals("Just now", getTimeAgo(now - 59_000))
        assertEquals("1 minute ago", getTimeAgo(now - minute - 1_000))
        assertEquals("59 minutes ago", getTimeAgo(now - hour + 1_000))
        assertEquals("1 hour ago", getTimeAgo(now - hour - 1_000))
        assertEquals("23 hours ago", getTimeAgo(now - day + minute))
        assertEquals("1 day ago", getTimeAgo(now - day - minute))
        assertEquals("29 days ago", getTimeAgo(now - 30 * day + minute))
        assertEquals("1 month ago", getTimeAgo(now - 30 * day - minute))
        assertEquals("12 months ago", getTimeAgo(now - 365 * day + minute))
        assertEquals("2 years ago", getTimeAgo(now - 730 * day - minute))
    }

    @Test
    fun syncMergesByIdDropsAppendsAndSorts() {
        val viewModel = HomeViewModel()
        viewModel.saveListToSharedPreferences(
            listOf(ProblemData(1, "A", "Array", 5), ProblemData(2, "B", "Array", 1), ProblemData(3, "C", "Array", 3))
        )
        // Id 1 is missing from the new list, so it is dropped. Ids 2 and 3 take the new name and
        // topic but keep their stored fourth field (1 and 3), not the incoming 100. Id 4 is
        // appended with its own 2. Sorting on that field gives B2, D, C3.
        viewModel.syncProblemsList(
            listOf(ProblemData(2, "B2", "Graph", 100), ProblemData(3, "C3", "Tree", 100), ProblemData(4, "D", "Heap", 2))
        )
        assertEquals(
            listOf(ProblemData(2, "B2", "Graph", 1), ProblemData(4, "D", "Heap", 2), ProblemData(3, "C3", "Tree", 3)),
            viewModel.getListFromSharedPreferences()
        )
    }

    @Test
    fun markDoneStampsNowAndMovesLastWhileAnUnknownIdChangesNothing() {
        val viewModel = HomeViewModel()
        val list = listOf(ProblemData(1, "A", "Array", 1), ProblemData(2, "B", "Array", 2), ProblemData(3, "C", "Array", 3))
        viewModel.saveListToSharedPreferences(list)
        // An id that is not in the list leaves the stored list equal to the original.
        viewModel.markProblemAsDoneToday(99)
        assertEquals(list, viewModel.getListFromSharedPreferences())

        // The stamp becomes the current time, the largest value, so id 1 sorts to the end: 2, 3,
        // 1.
        viewModel.markProblemAsDoneToday(1)
        val marked = viewModel.getListFromSharedPreferences()
        assertEquals(listOf(2, 3, 1), marked.map { it.id })
        assertTrue(System.currentTimeMillis() - marked.last().lastActivity < minute)
    }

    @Test
    fun userStatsCountEachWindowFromItsBoundary() {
        val now = System.currentTimeMillis()
        // Each card's count for a one-problem list. By the order the loop below uses, index 0 is
        // Today, 1 Yesterday, and 2 to 4 are the last 3, 7 and 30 days.
        fun counts(time: Long) = calculateUserStats(listOf(ProblemData(1, "p", "Array", time))).map { it.value.toInt() }

        // Today and Yesterday split at midnight
        assertEquals(1, counts(getStartOfToday(now))[0])
        // One millisecond before midnight leaves Today and counts as Yesterday.
        assertEquals(listOf(0, 1), counts(getStartOfToday(now) - 1).take(2))
        assertEquals(1, counts(getStartOfYesterday(now))[1])
        assertEquals(0, counts(getStartOfYesterday(now) - 1)[1])
        // The last 3, 7 and 30 days are windows that end now
        listOf(3 to 2, 7 to 3, 30 to 4).forEach { (days, card) ->
            assertEquals(1, counts(now - days * day + minute)[card])
            // For 7 days, now - 7d + 1min counts on card 3 and now - 7d - 1min does not. So these
            // windows are measured back from now, not from midnight.
            assertEquals(0, counts(now - days * day - minute)[card])
        }
    }

    @Test
    fun chartPutsEachDayInItsBarScaledToTheBusiestDay() {
        val now = System.currentTimeMillis()
        // The date labels for the bars are today first, and the bars keep this order as their
        // keys.
        val days = generateDateArray(7)
        // Two problems today, one a millisecond before (yesterday), one at the start of six days
        // ago, and one a millisecond earlier that falls outside the seven bars.
        val list = listOf(
            getStartOfToday(now), getStartOfToday(now),
            getStartOfToday(now) - 1,
            getStartOfNDaysAgo(now, 6), getStartOfNDaysAgo(now, 6) - 1
        ).mapIndexed { i, t -> ProblemData(i, "p$i", "Array", t) }

        // The busiest day has 2 problems, so each bar is its count divided by 2: today 1,
        // yesterday and six days ago 0.5.
        val (bars, max) = calculateUserStatsForChart(list, days)
        assertEquals(2, max)
        assertEquals(days, bars.keys.toList())
        assertEquals(listOf(1f, 0.5f, 0f, 0f, 0f, 0f, 0.5f), bars.values.toList())

        // With no problems, the test expects a max of 20 and all bars at zero.
        val (empty, emptyMax) = calculateUserStatsForChart(emptyList(), days)
        assertEquals(20, emptyMax)
        assertTrue(empty.values.all { it == 0f })
    }

    /**
     * ProductDetails has only a non-public constructor that takes its JSON, so it is reached by
     * reflection.
     */
    private fun details(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)

    /**
     * A subscription with one base plan and one recurring pricing phase of the given micros and
     * billing period.
     */
    private fun subscription(id: String, micros: Long, price: String, period: String) = details(
        """{"productId":"$id","type":"subs","title":"$id","name":"$id","description":"",
        "subscriptionOfferDetails":[{"basePlanId":"$id","offerIdToken":"t","offerTags":[],"pricingPhases":[
        {"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price","billingPeriod":"$period",
        "recurrenceMode":1,"billingCycleCount":0}]}]}"""
    )

    private fun oneTime(micros: Long, price: String) = details(
        """{"productId":"lifetime_plan","type":"inapp","title":"l","name":"l","description":"",
        "oneTimePurchaseOfferDetails":{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price"}}"""
    )

    @Test
    fun plansShowTheirSavingAgainstTheMonthlyPrice() {
        // 2_000_000 micros is $2.00 a month.
        val monthly = 2_000_000L
        assertEquals(PurchasePlanClass("monthly_plan", "$2.00", "0%"), toMonthlyPlan(subscription("monthly_plan", monthly, "$2.00", "P1M"), monthly))
        // The expected savings fit a comparison with twelve monthly payments. Annual: 1 - 18/24 =
        // 25%. Lifetime against 1.99 a month: 1 - 9.99/23.88 ≈ 58%. A lifetime price above 24 is
        // expected to show 0%, not a negative figure.
        assertEquals(PurchasePlanClass("annual_plan", "$18.00", "25%"), toAnnualPlan(subscription("annual_plan", 18_000_000, "$18.00", "P1Y"), monthly))
        assertEquals(PurchasePlanClass("lifetime_plan", "$9.99", "58%"), toOneTimePlan(oneTime(9_990_000, "$9.99"), 1_990_000))
        assertEquals("0%", toOneTimePlan(oneTime(30_000_000, "$30.00"), monthly).offPercentage)
    }

    @Test
    fun plansWithoutAMonthlyPriceShowNoSaving() {
        // Without a monthly price there is nothing to compare against, and both plan kinds are
        // expected to show "0%".
        assertEquals(PurchasePlanClass("lifetime_plan", "$9.99", "0%"), toOneTimePlan(oneTime(9_990_000, "$9.99"), null))
        assertEquals("0%", toAnnualPlan(subscription("annual_plan", 18_000_000, "$18.00", "P1Y"), null).offPercentage)
    }
}
