/*
 * Emits one bottom navigation item for each screen name in the view model, in the view model's
 * order. Each item's icon and label read the shared selected-screen state, and a click passes that
 * name to the view model.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import com.example.algomaster.R
import com.example.algomaster.viewmodels.HomeViewModel

@Composable
internal inline fun RowScope.ScreenNavItems(homeViewModel: HomeViewModel, selectedScreen: MutableState<String>) {
    for(screen in homeViewModel.screens) {
        val selected = screen == selectedScreen.value
        // Every item gets the same white selected color, whichever screen it is.
        val selectedColor =
            colorResource(R.color.white)
        BottomNavigationItem(
            selected = selected,
            onClick = NavigateWithBottomBarAction(
                homeViewModel = homeViewModel,
                screen = screen
            ),
            icon = { ScreenIcon(screen, selectedScreen) },
            label = { ScreenLabel(screen, selectedScreen) },
            selectedContentColor = selectedColor
        )
    }
}
