/*
 * Draws a full-width horizontal progress bar inside a lazy list item from a whole-number
 * percentage.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.example.algomaster.R

@Composable
internal inline fun LazyItemScope.ProgressBar(progress: Int) {
    // Clamps to 0..100 and then scales to the indicator's 0..1 range. For example, 42 becomes
    // 0.42, 135 becomes 1.0, and -5 becomes 0.0, which shows an empty bar.
    val filledProgress = progress.coerceIn(0, 100) / 100f
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 40.dp, vertical = 12.dp)
        .height(20.dp)
    LinearProgressIndicator(
        progress = filledProgress,
        modifier = modifier,
        color = colorResource(R.color.shamrockGreen)
    )
}
