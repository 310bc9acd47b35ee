/*
 * Draws the text label for one bottom bar screen, always white at 12 sp.
 */
package com.example.algomaster.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class ScreenLabelContent(
   private val screen: String,
   private val selectedScreen: MutableState<String>,
) {
   @Composable
   operator fun invoke() {
      // Only the font weight shows selection: bold when the screen equals selectedScreen.value,
      // normal otherwise.
      Text(
         text = screen,
         color = Color.White,
         fontSize = 12.sp,
         fontWeight = if (screen == selectedScreen.value) FontWeight.Bold else FontWeight.Normal
      )
   }
}
