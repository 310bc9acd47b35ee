/*
 * Draws a topic chip's label as white 12 sp text. As a RowScope extension, it can be invoked only
 * where a RowScope receiver is available.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class TopicChipLabel(
   private val item: String,
) {
   @Composable
   operator fun RowScope.invoke() {
      Text(
         item,
         color = Color.White,
         fontSize = 12.sp,
      )
   }
}
