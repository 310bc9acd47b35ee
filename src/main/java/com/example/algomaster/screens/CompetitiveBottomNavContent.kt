/*
 * Draws one bottom navigation item per screen name held by the view model, in the order the view
 * model lists them. Each name is the item's label, its icon content description, its key for
 * getIconForScreen and its selection key. An item is selected when its name equals
 * selectedScreen.value, which makes its icon white and its label bold; the others get a light gray
 * icon and normal weight. Taps go to a NavigateWithBottomBarAction built from the view model and
 * that name.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.algomaster.R
import com.example.algomaster.viewmodels.HomeViewModel

/**
 * Declared on RowScope because BottomNavigationItem is a RowScope extension, so this must be
 * called inside a bottom navigation row.
 */
@Composable
internal fun RowScope.CompetitiveBottomNavContent(
    homeViewModel: HomeViewModel,
    selectedScreen: MutableState<String>
) {
    val screens = homeViewModel.screens
    // Selection matches by string, so two equal names would both show as selected.
    screens.forEach { screen ->
        BottomNavigationItem(
            selected = screen == selectedScreen.value,
            onClick = NavigateWithBottomBarAction(
                homeViewModel,
                screen
            ),
            icon = {
                Icon(
                    imageVector = getIconForScreen(screen),
                    contentDescription = screen,
                    modifier = Modifier
                        .size(30.dp)
                        .padding(bottom = 5.dp),
                    tint = if (screen == selectedScreen.value) Color.White else colorResource(
                        id = R.color.lightGray
                    ),
                )
            },
            label = {
                Text(
                    text = screen,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = if (screen == selectedScreen.value) FontWeight.Bold else FontWeight.Normal // Apply the appropriate font weight
                )
            },
            selectedContentColor = colorResource(id = R.color.white),
        )
    }
}
