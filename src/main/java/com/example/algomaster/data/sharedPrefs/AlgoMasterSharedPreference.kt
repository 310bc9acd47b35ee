/*
 * Exposes app settings as typed properties stored in one SharedPreferences file through Kotpref
 * delegates, each bound to a key from PreferenceKeys. Reading a property returns the stored value,
 * or the given default when the key is absent. Assigning a property writes the new value back.
 * Change listeners attach directly to the underlying preferences, so they can react to those
 * writes.
 */
package com.example.algomaster.data.sharedPrefs

import android.content.SharedPreferences

import com.chibatching.kotpref.KotprefModel

object AlgoMasterSharedPreference : KotprefModel() {


    /**
     * The name of the preferences file; changing it opens a different file, so saved values vanish.
     */
    override val kotprefName: String
        get() = PreferenceKeys.KOT_PREF_NAME

    var PROBLEMS_LIST:String by stringPref("", PreferenceKeys.PROBLEMS_LIST)

    var COMPETITIVE_PROBLEMS_LIST:String by stringPref("", PreferenceKeys.COMPETITIVE_PROBLEMS_LIST)

    var CURRENT_PROBLEM_ID:Int by intPref(0, PreferenceKeys.CURRENT_PROBLEM_ID)

    var DAILY_PROBLEMS_TARGET:Int by intPref(5, PreferenceKeys.DAILY_PROBLEMS_TARGET)

    var CURRENT_TOPIC_FILTER:String by stringPref("All Topics", PreferenceKeys.CURRENT_TOPIC_FILTER)

    var CURRENT_COMPETITIVE_TOPIC_FILTER:String by stringPref("All Topics", PreferenceKeys.CURRENT_COMPETITIVE_TOPIC_FILTER)

    var RED_COLOR_AFTER_DAYS:Int by intPref(60, PreferenceKeys.RED_COLOR_AFTER_DAYS)

    var YELLOW_COLOR_AFTER_DAYS:Int by intPref(30, PreferenceKeys.YELLOW_COLOR_AFTER_DAYS)

    var SUB_STATUS:Boolean by booleanPref(false, PreferenceKeys.SUB_STATUS)

    var PREMIUM_POPUP_COUNTDOWN_TIMER:Long by longPref(0, PreferenceKeys.PREMIUM_POPUP_COUNTDOWN_TIMER)

    /**
     * SharedPreferences keeps only a weak reference to listeners, so callers must hold the
     * listener themselves or it may stop firing.
     */
    fun registerOnSharedPreferenceChangeListener(listenerPrefValueChange: SharedPreferences.OnSharedPreferenceChangeListener?) {
        preferences.registerOnSharedPreferenceChangeListener(listenerPrefValueChange)
    }

    fun unregisterOnSharedPreferenceChangeListener(
        listenerPrefValueChange: SharedPreferences.OnSharedPreferenceChangeListener?
    ) {
        // A null listener is skipped, so passing null does nothing; the register method forwards
        // its argument unchecked.
        if (listenerPrefValueChange != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(listenerPrefValueChange)
        }
    }

}
