package com.example.algomaster.screens

import androidx.compose.runtime.MutableState
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.viewmodels.HomeViewModel

/**
 * The tab label doubles as the route key, so matching is exact and case-sensitive.
 */
class ScreenClickAction(
   private val screen: String,
   private val isShowPremiumPage: MutableState<Boolean>,
   private val homeViewModel: HomeViewModel,
) : () -> Unit {
   override fun invoke() {
      // Without a subscription, the Stats and CP tabs show the premium page instead
      if (!AlgoMasterSharedPreference.SUB_STATUS && (screen == "Stats" || screen == "CP")) {
         isShowPremiumPage.value = true
      } else {
         // Reached for subscribers and for every other tab.
         homeViewModel.navigationWithBottomBar(screen)
      }
   }
}
