/*
 * Binds a view model and one screen name into a callback that forwards bottom-bar navigation for
 * that name.
 */
package com.example.algomaster.screens

import com.example.algomaster.viewmodels.HomeViewModel

internal class NavigateWithBottomBarAction(private val homeViewModel: HomeViewModel, private val screen: String) :
    () -> Unit {
    override fun invoke() {
        homeViewModel.navigationWithBottomBar(screen)
    }

}
