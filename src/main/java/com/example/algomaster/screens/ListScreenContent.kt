/*
 * Wraps ListScreen in a callable object that carries its view model.
 */
package com.example.algomaster.screens

import androidx.compose.runtime.Composable
import com.example.algomaster.viewmodels.HomeViewModel

class ListScreenContent(
   private val homeViewModel: HomeViewModel,
) {
   @Composable
   operator fun invoke() {
      ListScreen(homeViewModel)
   }
}
