/*
 * Handles a tap on a drawer item as a function object. The privacy policy item opens an external
 * link through the UriHandler, and any other item asks the view model to navigate to its itemId;
 * in both cases the drawer is then closed.
 */
package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.ui.platform.UriHandler
import com.example.algomaster.navigation.NavigationItem
import com.example.algomaster.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CompetitiveDrawerItemClick(
    private val uriHandler: UriHandler,
    private val homeViewModel: HomeViewModel,
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState
) : (NavigationItem) -> Unit {
    override fun invoke(it: NavigationItem) {
        if(it.itemId == "privacyPolicyScreen"){
            uriHandler.openUri("https://policy.example/privacy")
        }else{
            homeViewModel.navigateToThisScreen(it.itemId)
        }

        // Here we close the drawer
        coroutineScope.launch {
            // close() suspends, so it has to run inside the launched coroutine and cannot be
            // called directly from invoke.
            scaffoldState.drawerState.close()
        }
    }
}
