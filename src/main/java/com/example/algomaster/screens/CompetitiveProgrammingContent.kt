/*
 * Screen-level entry point that passes the view model straight to CompetitiveProgrammingComponent
 * and adds nothing else.
 */
package com.example.algomaster.screens

import androidx.compose.runtime.Composable
import com.example.algomaster.viewmodels.HomeViewModel

@Composable
internal fun CompetitiveProgrammingContent(
    homeViewModel: HomeViewModel
) {
    CompetitiveProgrammingComponent(homeViewModel = homeViewModel)
}
