/*
 * Wraps a bottom-bar navigation request as a no-argument action bound to one screen name.
 */
package com.example.algomaster.screens

import com.example.algomaster.viewmodels.HomeViewModel

private class NavigateWithBottomBar(
    private val homeViewModel: HomeViewModel,
    private val screen: String
) : () -> Unit {
    override fun invoke() {
        homeViewModel.navigationWithBottomBar(screen)
    }
}
