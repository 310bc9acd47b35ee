package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.ui.platform.UriHandler
import com.example.algomaster.navigation.NavigationItem
import com.example.algomaster.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class NavigationItemClick(
        private val uriHandler: UriHandler,
        private val homeViewModel: HomeViewModel,
        private val scope: CoroutineScope,
        private val scaffoldState: ScaffoldState
) : (NavigationItem) -> Unit {
    override fun invoke(item: NavigationItem) {
        // The privacy policy opens as an external URI instead of in-app navigation.
        if (item.itemId == "privacyPolicyScreen") {
            uriHandler.openUri(
                "https://policy.example/privacy"
            )
        } else {
            homeViewModel.navigateToThisScreen(item.itemId)
        }

        // The drawer closes after both branches, and close() suspends, so it runs in the scope.
        scope.launch {
            scaffoldState.drawerState.close()
        }
    }
}
