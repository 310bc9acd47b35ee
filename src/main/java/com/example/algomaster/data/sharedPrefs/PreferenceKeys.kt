/*
 * Holds the string keys under which AlgoMasterSharedPreference stores each setting, plus the name
 * of the preferences file.
 */
package com.example.algomaster.data.sharedPrefs

object PreferenceKeys {
    /**
     * The preferences file that AlgoMasterSharedPreference reads as its kotprefName.
     */
    const val KOT_PREF_NAME = "io.example.algomaster"
    /**
     * Renaming a key leaves the value saved under the old key unread, so the setting falls back to
     * its default.
     */
    const val PROBLEMS_LIST = "problems_list"
    const val COMPETITIVE_PROBLEMS_LIST = "competitive_problems_list"
    const val CURRENT_PROBLEM_ID = "current_problem_id"
    const val DAILY_PROBLEMS_TARGET = "daily_problems_target"
    const val CURRENT_TOPIC_FILTER = "current_topic_filter"
    const val CURRENT_COMPETITIVE_TOPIC_FILTER = "current_competitive_topic_filter"
    const val RED_COLOR_AFTER_DAYS = "red_color_after_days"
    const val YELLOW_COLOR_AFTER_DAYS = "yellow_color_after_days"
    const val SUB_STATUS = "sub_status"
    const val PREMIUM_POPUP_COUNTDOWN_TIMER = "premium_popup_countdown_timer"

}
