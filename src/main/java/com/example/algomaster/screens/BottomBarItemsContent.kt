/*
 * Puts one bottom navigation item in the caller's RowScope for each entry in the view model's
 * screens list. Click handling, icon and label each go to their own callable class, which gets the
 * same selectedScreen state.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import com.example.algomaster.R
import com.example.algomaster.viewmodels.HomeViewModel

class BottomBarItemsContent(
   private val homeViewModel: HomeViewModel,
   private val selectedScreen: MutableState<String>,
   private val isShowPremiumPage: MutableState<Boolean>,
) {
   @Composable
   operator fun RowScope.invoke() {
      homeViewModel.screens.forEach { screen ->
         val isSelected = screen == selectedScreen.value
         val selectedColor = colorResource(R.color.white)
         BottomNavigationItem(selected = isSelected,
            onClick = ScreenClickAction(screen, isShowPremiumPage, homeViewModel),
            icon = { ScreenIconContent(screen, selectedScreen)() },
            label = { ScreenLabelContent(screen, selectedScreen)() },
            selectedContentColor = selectedColor
         )
      }
   }
}
