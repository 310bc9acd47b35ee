/*
 * Builds the Stats screen from the problem list that the view model reads from shared preferences.
 * calculateUserStats counts problems whose lastActivity falls today, yesterday, or in rolling 3, 7
 * and 30 day windows. The screen itself counts today's problems against the daily target to get a
 * percentage. calculateUserStatsForChart splits the last seven calendar days into buckets and
 * scales each count against the largest one. Day boundaries come from the getStartOf helpers,
 * which truncate to midnight in Asia/Kolkata, and generateDateArray yields chart labels in the
 * same today-first order as those buckets. statsListContent then lays the results out as items of
 * one LazyColumn inside a Scaffold with a toolbar, bottom navigation and a drawer.
 */
package com.example.algomaster.screens

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.algomaster.R
import com.example.algomaster.components.AppToolbar
import com.example.algomaster.components.NavigationDrawerBody
import com.example.algomaster.components.NavigationDrawerHeader
import com.example.algomaster.data.models.ProblemData
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.viewmodels.HomeViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@Composable
fun StatsScreen(model: HomeViewModel = viewModel()) {
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    val selectedScreen = remember { mutableStateOf("Stats") }

    // Because remember has no keys, these stats reflect the list as it was when the screen entered
    // composition, and later recompositions do not refresh them, unlike todayCount below, which is
    // recounted on every recomposition.
    val userStats = remember { calculateUserStats(model.getListFromSharedPreferences()) } // Use remember to avoid recalculating on recomposition

    // A target of zero or less skips the block, leaving todayCount and progress at 0. Progress is
    // a truncated whole percentage: 3 solved against a target of 5 gives 60, and 7 against 5 gives
    // 140, since nothing caps it at 100.
    val dailyProblemsTarget = AlgoMasterSharedPreference.DAILY_PROBLEMS_TARGET
    var progress = 0
    var todayCount = 0
    if(dailyProblemsTarget>0) {
        val currentTime = System.currentTimeMillis()
        todayCount = model.getListFromSharedPreferences().count { it.lastActivity >= getStartOfToday(currentTime) }
        progress = ((todayCount.toFloat() / dailyProblemsTarget) * 100).toInt()
    }


    // calculateUserStatsForChart pairs these labels by index with its day buckets, so both must
    // use the same today-first order and a length of 7.
    val dateArray = generateDateArray(7)
    // Holds the scaled bar heights keyed by date label, plus the maximum count that Chart uses for
    // its y-axis labels.
    val dateProgress = remember { calculateUserStatsForChart(model.getListFromSharedPreferences(), dateArray) }

    Log.d("DATEPROGRESS::", dateProgress.toString())

    // Drawer swipe gestures are enabled only while the drawer is open, so a swipe can close it,
    // but opening goes through the callback given to the toolbar.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppToolbar(stringResource(R.string.stats), OpenSettingsAction(), openDrawerOnClick(scope, scaffoldState))
        },
        bottomBar = {
            BottomNavigation(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 0.dp)
                    .height(64.dp), // Adjust height as needed
                backgroundColor = colorResource(id = R.color.my_blue_1),
            ) {
                // selectedScreen starts as "Stats" and is handed to the shared navigation items.
                ScreenNavItems(model, selectedScreen)
            }
        },
        drawerContent = {
            NavigationDrawerHeader("Algo Master")
            NavigationDrawerBody(model.navigationItemsList, NavigationItemClick(uriHandler, model, scope, scaffoldState))
        },
        drawerGesturesEnabled = scaffoldState.drawerState.isOpen
    ) {

        LazyColumn {
                statsListContent(userStats, todayCount, progress, dateProgress)
        }
    }
}

/**
 * All counts use the same currentTime snapshot, so every window shares one reference instant.
 * Today and Yesterday are calendar days cut at midnight in Asia/Kolkata, while the 3, 7 and 30 day
 * rows are rolling windows measured back from now: at 10:00, Last 3 days reaches back to 10:00
 * three days earlier. The rolling windows overlap, so one problem can appear in several rows,
 * judged only by its lastActivity.
 */
fun calculateUserStats(problemDataList: List<ProblemData>): List<UserStat> {
    val currentTime = System.currentTimeMillis()

    val todayCount = problemDataList.count { it.lastActivity >= getStartOfToday(currentTime) }
    val yesterdayCount = problemDataList.count { it.lastActivity >= getStartOfYesterday(currentTime) && it.lastActivity < getStartOfToday(currentTime) }
    val last3DaysCount = problemDataList.count { it.lastActivity >= getStartOfLast3Days(currentTime)}
    val last7DaysCount = problemDataList.count { it.lastActivity >= getStartOfLast7Days(currentTime)}
    val last30DaysCount = problemDataList.count { it.lastActivity >= getStartOfLast30Days(currentTime)}

    return listOf(
        UserStat("Today", todayCount.toString()),
        UserStat("Yesterday", yesterdayCount.toString()),
        UserStat("Last 3 days", last3DaysCount.toString()),
        UserStat("Last 7 days", last7DaysCount.toString()),
        UserStat("Last 30 days", last30DaysCount.toString())
    )
}

fun calculateUserStatsForChart(problemDataList: List<ProblemData>, dateArray:List<String>): Pair<Map<String, Float>, Int> {
    val currentTime = System.currentTimeMillis()


    // Index i holds the count for the calendar day i days ago. Each bucket runs from that day's
    // midnight up to the next midnight, so a timestamp lands in at most one bucket, and the order
    // matches generateDateArray.
    val statsArr = listOf(
        problemDataList.count { it.lastActivity >= getStartOfToday(currentTime) },
        problemDataList.count { it.lastActivity >= getStartOfYesterday(currentTime) && it.lastActivity < getStartOfToday(currentTime) },
        problemDataList.count { it.lastActivity >= getStartOfTwoDaysAgo(currentTime) && it.lastActivity < getStartOfYesterday(currentTime) },
        problemDataList.count { it.lastActivity >= getStartOfThreeDaysAgo(currentTime) && it.lastActivity < getStartOfTwoDaysAgo(currentTime) },
        problemDataList.count { it.lastActivity >= getStartOfFourDaysAgo(currentTime) && it.lastActivity < getStartOfThreeDaysAgo(currentTime) },
        problemDataList.count { it.lastActivity >= getStartOfNDaysAgo(currentTime, 5) && it.lastActivity < getStartOfNDaysAgo(currentTime, 4) },
        problemDataList.count { it.lastActivity >= getStartOfNDaysAgo(currentTime, 6) && it.lastActivity < getStartOfNDaysAgo(currentTime, 5) },

        )

    Log.d("STATSARR::", statsArr.toString())

    // Fall back to 20 when there is no activity at all
    val maxValue = if (statsArr.all { it == 0 }) 20 else statsArr.maxOrNull()
        ?: 20
    // At this point maxValue is 20 when every count is 0, otherwise the largest count, so the
    // division below never sees 0.
    val statistics = mutableMapOf<String, Float>()

    // Each count becomes a fraction of maxValue in 0..1, the range that fillMaxHeight accepts in
    // Chart. Counts 3 and 6 with a maximum of 6 give 0.5 and 1.0, and with no activity every bar
    // is 0/20 = 0. Any label past the seventh gets a height of 0.
    for (i in dateArray.indices) {
        val count = if (i < statsArr.size) statsArr[i] else 0
        val normalizedFloat = if (maxValue != 0) count.toFloat() / maxValue else 0f // Normalize each value
        // mutableMapOf gives a LinkedHashMap, so Chart iterates in insertion order and draws
        // today's bar leftmost. Distinct labels keep all seven entries.
        statistics[dateArray[i]] = normalizedFloat
    }

    // The second element is the unscaled maximum, which Chart prints as its top axis label.
    return Pair(statistics, maxValue)
}

fun generateDateArray(numDays: Int): List<String> {
    val dateArray: MutableList<String> = ArrayList()
    // Labels are formatted in the device's default locale, for example "5 Mar", and in the
    // Asia/Kolkata zone of the day buckets, so each label names the day its bar counts.
    val dateFormat = SimpleDateFormat("d MMM", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
    // Only the calendar's instant is read, and dateFormat applies its own zone when formatting, so
    // this UTC zone does not change the labels.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")) // Initialize with current date

    // Today first, then going back one day at a time
    for (i in 0 downTo -(numDays - 1)) {
        // Steps are whole 24-hour spans subtracted from now: with numDays 7, i runs 0, -1 and so
        // on down to -6.
        calendar.timeInMillis = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(i.toLong())
        dateArray.add(dateFormat.format(calendar.time))
    }

    return dateArray
}

/**
 * Returns the instant of the midnight that starts currentTime's day in Asia/Kolkata, by zeroing
 * hour, minute, second and millisecond. A timestamp already at midnight maps to itself.
 */
fun getStartOfToday(currentTime: Long): Long {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")) // Assuming India's time zone
    calendar.timeInMillis = currentTime
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.timeInMillis
}

fun getStartOfYesterday(currentTime: Long): Long {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")) // Assuming India's time zone
    calendar.timeInMillis = currentTime
    // The day is stepped back before the time fields are zeroed: at 02:00 local time this gives
    // 02:00 the previous day, then that day's midnight.
    calendar.add(Calendar.DAY_OF_YEAR, -1) // Subtract one day for yesterday
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.timeInMillis
}

fun getStartOfTwoDaysAgo(currentTime: Long): Long {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")) // Assuming India's time zone
    calendar.timeInMillis = currentTime
    calendar.add(Calendar.DAY_OF_YEAR, -2) // Subtract two days for two days ago
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.timeInMillis
}

/**
 * Works like the fixed-offset helpers for any offset. Day 0 gives getStartOfToday's result and day
 * 2 gives getStartOfTwoDaysAgo's, while a negative day moves forward in time.
 */
fun getStartOfNDaysAgo(currentTime: Long, day:Int): Long {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")) // Assuming India's time zone
    calendar.timeInMillis = currentTime
    calendar.add(Calendar.DAY_OF_YEAR, -day) // Subtract the given number of days
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.timeInMillis
}

fun getStartOfThreeDaysAgo(currentTime: Long): Long {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")) // Assuming India's time zone
    calendar.timeInMillis = currentTime
    calendar.add(Calendar.DAY_OF_YEAR, -3) // Subtract three days for three days ago
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.timeInMillis
}

fun getStartOfFourDaysAgo(currentTime: Long): Long {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata")) // Assuming India's time zone
    calendar.timeInMillis = currentTime
    calendar.add(Calendar.DAY_OF_YEAR, -4) // Subtract four days for four days ago
    calendar.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar.timeInMillis
}


/**
 * Unlike the helpers above, these three subtract whole 24-hour spans from the given instant
 * without aligning to midnight.
 */
fun getStartOfLast3Days(currentTime: Long): Long {
    return currentTime - TimeUnit.DAYS.toMillis(3)
}

fun getStartOfLast7Days(currentTime: Long): Long {
    return currentTime - TimeUnit.DAYS.toMillis(7)
}

fun getStartOfLast30Days(currentTime: Long): Long {
    return currentTime - TimeUnit.DAYS.toMillis(30)
}

/**
 * One count card of the Stats screen, such as "Today" and "2".
 */
data class UserStat(val title: String, val value: String)

/**
 * The Stats list: the daily target, today's count, the progress bar, the heading, one card per stat,
 * the 7-day chart and the end spacer.
 */
fun LazyListScope.statsListContent(
    userStats: List<UserStat>,
    todayCount: Int,
    progress: Int,
    dateProgress: Pair<Map<String, Float>, Int>
) {
    /**
     * The order of these calls fixes the on-screen order. The three StatsScreenSingletons items
     * are passed as existing content lambdas, while the rest capture the values of this call.
     */
    item(content = StatsScreenSingletons.dailyTargetHeading)
    item { TodaySolvedText(todayCount) }
    item { ProgressBar(progress) }
    item(content = StatsScreenSingletons.statsHeading)
    item(content = StatsScreenSingletons.statsHeadingSpacer)
    /**
     * One card per UserStat, which is five cards for the list that calculateUserStats builds.
     */
    items(userStats) { UserStatCard(it) }
    item { Chart(dateProgress.first, dateProgress.second) }
    item(content = StatsScreenSingletons.bottomSpacer)
}

/**
 * Title and value split the row width 9 to 1 by weight, after the 8 dp spacer, with the value
 * centered in its narrow slot.
 */
@Composable
fun UserStatCard(stat: UserStat) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        backgroundColor = Color.White
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stat.title,
                modifier = Modifier
                    .weight(0.9f)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.h6
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stat.value,
                modifier = Modifier
                    .weight(0.1f)
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center),
                style = MaterialTheme.typography.h5.copy(
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.SansSerif

                )
            )
        }
    }
}



/**
 * Bars sit in a Row of fixed chartHeight, so each bar's fillMaxHeight fraction maps directly to a
 * share of that height; a value of 0.5 gives a bar about half the row tall. The four remembered
 * sizes are never reassigned here, so they act as fixed dimensions.
 */
@Composable
fun Chart(data: Map<String, Float>, maxValue: Int) {
    val chartHeight by remember { mutableStateOf(200.dp) }
    val barWidth by remember { mutableStateOf(20.dp) }
    val yAxisWidth by remember { mutableStateOf(25.dp) }
    val lineThickness by remember { mutableStateOf(1.5.dp) }

    val maxLabel = maxValue.toString()
    // Integer division: a maximum of 7 prints 3 as the middle label.
    val halfLabel = (maxValue / 2).toString()
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(30.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(chartHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {

            // Y axis width and its text
            Box(modifier = Modifier
                    .fillMaxHeight()
                    .width(yAxisWidth),
                contentAlignment = Alignment.BottomCenter
            ){

                // Both label columns fill the Box. A Text followed by a full-height Spacer keeps
                // the maximum at the top, and the half-height Spacer under the second Text lifts
                // the half label to about mid-axis.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text= maxLabel)
                    Spacer(modifier = Modifier.fillMaxHeight())
                }

                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = halfLabel)
                    Spacer(modifier = Modifier.fillMaxHeight(0.5f))
                }
            }

            // Y axis line
            Box(modifier = Modifier
                .fillMaxHeight()
                .width(lineThickness)
                .background(Color.Black)
            )

            // drawing bars
            for (entry in data) {
                // Each bar takes 40 dp of row width, 20 dp of start padding plus its 20 dp width.
                // data[entry.key]!! always finds a value because the key comes from iterating the
                // same map. Tapping a bar shows its date label as a toast.
                Box(
                    modifier = Modifier
                        .padding(start = barWidth, bottom = 1.dp)
                        .width(barWidth)
                        .fillMaxHeight(data[entry.key]!!)
                        .background(colorResource(id = R.color.my_blue_1))
                        .clickable {
                            Toast.makeText(context, entry.key, Toast.LENGTH_SHORT).show()
                        }
                )
            }
        }


        // X axis line
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(lineThickness)
            .background(Color.Black)
        )

        // X axis label
        Row(
            modifier = Modifier
                .padding(start = yAxisWidth + barWidth + lineThickness)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(barWidth),
            verticalAlignment = Alignment.Top
        ) {
            // The start padding of yAxisWidth plus barWidth plus lineThickness, the 20 dp spacing
            // and the 20 dp label width repeat the bars' 40 dp step, so each label sits under its
            // bar in the same map order.
            for(key in data.keys) {
                Text(
                    text = key,
                    modifier = Modifier
                        .width(barWidth),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
