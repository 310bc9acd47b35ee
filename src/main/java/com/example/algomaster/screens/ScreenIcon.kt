/*
 * Draws the icon for one bottom-bar screen, tinted white when it matches the currently selected
 * screen and light gray otherwise.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.example.algomaster.R

@Composable
internal inline fun ScreenIcon(screen: String, selectedScreen: MutableState<String>) {
    val icon = getIconForScreen(screen)
    val tint = if (screen == selectedScreen.value) Color.White else colorResource(R.color.lightGray)
    // Padding is applied after the 30dp size, so it eats into those bounds and leaves the glyph
    // 25dp tall with 5dp free below it.
    val modifier = Modifier.size(30.dp).padding(bottom = 5.dp)
    Icon(
        imageVector = icon,
        contentDescription = screen,
        modifier = modifier,
        tint = tint
    )
}
