/*
 * Draws one bottom navigation item for each entry in the view model's screens list, inside the
 * caller's row. Each item compares its screen name with selectedScreen; the match gets a white
 * icon tint and a bold label. A click on Stats or CP while the stored subscription status is false
 * raises the premium page flag instead of navigating. Any other click hands the screen name to the
 * view model.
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
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.viewmodels.HomeViewModel

@Composable
fun RowScope.BottomBarItems(
    homeViewModel: HomeViewModel,
    selectedScreen: MutableState<String>,
    isShowPremiumPage: MutableState<Boolean>
) {
    // The screen name is the item's identity, label text, content description and icon key, so a
    // duplicate name gives two items that are selected together.
    for (screen in homeViewModel.screens) {
        val selected = (screen == selectedScreen.value) // Check if this item is selected

        // This lambda never writes selectedScreen, so the highlight moves only when something else
        // updates that state.
        BottomNavigationItem(selected = selected, onClick = {
            if ((AlgoMasterSharedPreference.SUB_STATUS == false) && (screen == "Stats" || screen == "CP")) {
                // Premium-only screens show the premium page for non-subscribers
                isShowPremiumPage.value = true
            } else {
                // Screens that are not gated, and every screen for subscribers, reach the view
                // model by name.
                homeViewModel.navigationWithBottomBar(screen)
            }
        }, icon = {
            val iconVector = getIconForScreen(screen)

            // Dynamically set tint color
            val iconTint = if (screen == selectedScreen.value)
                Color.White else colorResource(R.color.lightGray)

            Icon(
                imageVector = iconVector,
                contentDescription = screen,
                modifier = Modifier
                    .size(30.dp)
                    .padding(bottom = 5.dp),
                tint = iconTint // Apply dynamic tint
            )
        }, label = {
            val fontWeight =
                if (screen == selectedScreen.value) FontWeight.Bold else FontWeight.Normal

            Text(
                text = screen, color = Color.White, fontSize = 12.sp, fontWeight = fontWeight
            )
        }, selectedContentColor = colorResource(R.color.white)
        )
    }
}
