/*
 * Shows a centered sentence in a lazy list item stating how many problems were solved today.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal inline fun LazyItemScope.TodaySolvedText(todayProblems: Int) {
    // Only exactly 1 takes the singular, so 0 reads "0 problems" and 2 reads "2 problems".
    val problemNoun = if (todayProblems == 1) "problem" else "problems"
    Text(
        text = "You have solved $todayProblems $problemNoun today",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 5.dp)
            .wrapContentSize(Alignment.Center),
        style = MaterialTheme.typography.body1
    )
}
