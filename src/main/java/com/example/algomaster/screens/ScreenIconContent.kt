/*
 * Draws the bottom bar icon for one screen, looks up its vector by the screen string and uses that
 * string as the content description.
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

class ScreenIconContent(
   private val screen: String,
   private val selectedScreen: MutableState<String>,
) {
   @Composable
   operator fun invoke() {
      // The tint is white only when this screen equals selectedScreen.value. Because padding comes
      // after size, the 30 dp box keeps 25 dp of height for the glyph.
      Icon(
         imageVector = getIconForScreen(screen),
         contentDescription = screen,
         modifier = Modifier
            .size(30.dp)
            .padding(bottom = 5.dp),
         tint = if (screen == selectedScreen.value) Color.White else colorResource(R.color.lightGray)
      )
   }
}
