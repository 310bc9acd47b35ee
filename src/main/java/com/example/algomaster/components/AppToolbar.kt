/*
 * Draws the one top bar that every screen shares, in the app's blue with a white title and white
 * icons. The caller supplies both click handlers, so what the menu and action icons do depends on
 * the screen.
 */
package com.example.algomaster.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.example.algomaster.R

/**
 * The top bar of every screen: the menu icon that opens the drawer, the title, and one action
 * whose effect each screen passes in.
 */
@Composable
fun AppToolbar(
    toolbarTitle: String,
    actionButtonClicked: () -> Unit,
    navigationIconClick: () -> Unit
) {
    TopAppBar(
        title = { Text(text = toolbarTitle, color = Color.White) },
        navigationIcon = {
            IconButton(onClick = navigationIconClick) {
                // Tests press this icon by its content description, "Menu".
                Icon(Icons.Default.Menu, contentDescription = stringResource(R.string.menu), tint = Color.White)
            }
        },
        actions = {
            IconButton(onClick = actionButtonClicked) {
                // Tests press this icon by the literal "Exit", although the action it runs is the
                // screen's choice; NavigationTest shows it going Home from Settings and to
                // Settings from Others.
                Icon(Icons.Default.ExitToApp, contentDescription = "Exit", tint = Color.White)
            }
        },
        backgroundColor = colorResource(R.color.my_blue_1)
    )
}
