/*
 * Handles a click on a navigation drawer item. One item id opens an external page through the URI
 * handler, and every other id is passed to the view model to navigate by id. After either branch,
 * the drawer is closed on the given coroutine scope.
 */
package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.ui.platform.UriHandler
import com.example.algomaster.navigation.NavigationItem
import com.example.algomaster.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class NavigationItemAction(
    private val uriHandler: UriHandler,
    private val homeViewModel: HomeViewModel,
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState
) : (NavigationItem) -> Unit {
    override fun invoke(item: NavigationItem) {
        // The privacy policy is an external page; every other item is an in-app screen
        if (item.itemId == "privacyPolicyScreen") {
            uriHandler.openUri("https://policy.example/privacy")
        } else {
            homeViewModel.navigateToThisScreen(item.itemId)
        }
        // Runs in both branches, and is launched on the scope so the click handler returns without
        // waiting for the drawer to close.
        coroutineScope.launch { closeDrawer(scaffoldState) }
    }
}
