/*
 * Reports premium status by returning the SUB_STATUS value held in AlgoMasterSharedPreference,
 * unchanged.
 */
package com.example.algomaster.utils.premiumPage.utils

import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference

object PremiumUtils {
    fun isPremium() : Boolean {
        return AlgoMasterSharedPreference.SUB_STATUS
    }
}
