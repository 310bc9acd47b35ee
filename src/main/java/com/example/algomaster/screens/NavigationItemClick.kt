/*
 * Handles a tap on a drawer item: the privacy policy id opens an external page, and any other id
 * goes to the home view model for in-app navigation. In both cases the drawer is then closed. The
 * same steps exist as a plain function and as a function-typed class that can be passed wherever a
 * (NavigationItem) -> Unit click callback is expected.
 */
package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.ui.platform.UriHandler

import com.example.algomaster.navigation.NavigationItem
import com.example.algomaster.viewmodels.HomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun handleNavigationItem(
    item: NavigationItem,
    uriHandler: UriHandler,
    homeViewModel: HomeViewModel,
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState
) {
    // The privacy policy item opens an external page instead of an in-app screen
    if (item.itemId == "privacyPolicyScreen") {
        uriHandler.openUri("https://docs.example/privacy-policy")
    } else {
        homeViewModel.navigateToThisScreen(item.itemId)
    }
    // The close runs in a launched coroutine, so this returns before the drawer animation ends.
    coroutineScope.launch {
        closeDrawer(scaffoldState)
    }
}

class NavigationItemClick(
   private val uriHandler: UriHandler,
   private val homeViewModel: HomeViewModel,
   private val coroutineScope: CoroutineScope,
   private val scaffoldState: ScaffoldState,
) : (NavigationItem) -> Unit {
   override fun invoke(item: NavigationItem) {
      if (item.itemId == "privacyPolicyScreen") {
         uriHandler.openUri("https://docs.example/privacy-policy")
      } else {
         homeViewModel.navigateToThisScreen(item.itemId)
      }
      coroutineScope.launch { scaffoldState.drawerState.close() }
   }
}
