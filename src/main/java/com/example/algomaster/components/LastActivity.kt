package com.example.algomaster.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.example.algomaster.R
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import java.util.concurrent.TimeUnit

/**
 * The time since lastActivity (epoch milliseconds) in words, for example "3 days ago".
 */
fun getTimeAgo(lastActivity: Long): String {
    val elapsed = System.currentTimeMillis() - lastActivity
    val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed)
    val hours = TimeUnit.MILLISECONDS.toHours(elapsed)
    val days = TimeUnit.MILLISECONDS.toDays(elapsed)
    return when {
        minutes < 1 -> "Just now"
        minutes < 60 -> ago(minutes, "minute")
        hours < 24 -> ago(hours, "hour")
        days < 30 -> ago(days, "day")
        days < 365 -> ago(days / 30, "month")
        else -> ago(days / 365, "year")
    }
}

private fun ago(count: Long, unit: String) = "$count $unit${if (count == 1L) "" else "s"} ago"

/**
 * The dot colour of a row: red once RED_COLOR_AFTER_DAYS whole days have passed since
 * lastActivity, yellow once YELLOW_COLOR_AFTER_DAYS have, green before that. No activity counts
 * from the epoch.
 */
@Composable
fun getColorBasedOnLastActivity(lastActivity: Long?): Color {
    val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - (lastActivity ?: 0L))
    return when {
        days >= AlgoMasterSharedPreference.RED_COLOR_AFTER_DAYS -> colorResource(R.color.dark_red)
        days >= AlgoMasterSharedPreference.YELLOW_COLOR_AFTER_DAYS -> colorResource(R.color.dark_yellow)
        else -> colorResource(R.color.dark_green)
    }
}
