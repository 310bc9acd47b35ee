/*
 * Turns a selected drawer item into an action, opening an external URI or asking the home view
 * model to navigate by item id, then closing the drawer.
 */
package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.ui.platform.UriHandler
import com.example.algomaster.navigation.NavigationItem
import com.example.algomaster.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class NavigationItemHandler(
    private val uriHandler: UriHandler,
    private val homeViewModel: HomeViewModel,
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState
) : (NavigationItem) -> Unit {
    override operator fun invoke(item: NavigationItem) {
        // The privacy policy is an external document, not an in-app screen
        if (item.itemId == "privacyPolicyScreen") uriHandler.openUri("https://docs.example/privacy-policy")
        else homeViewModel.navigateToThisScreen(item.itemId)
        // Drawer closing suspends, so it is launched in the supplied scope and runs after either
        // branch without blocking the caller.
        coroutineScope.launch {
            scaffoldState.drawerState.close()
        }
    }
}
