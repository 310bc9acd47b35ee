/*
 * Renders a bottom-bar screen name in small white text, bold only when it equals the selected
 * screen.
 */
package com.example.algomaster.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
internal inline fun ScreenLabel(screen: String, selectedScreen: MutableState<String>) {

    // Matches by string value, so any screen whose name equals the selected one is shown in bold.
    val weight = if (screen == selectedScreen.value) FontWeight.Bold else FontWeight.Normal

    Text(
        text = screen,
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = weight
    )
}
