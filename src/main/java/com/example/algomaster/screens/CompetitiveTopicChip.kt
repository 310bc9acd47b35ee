/*
 * Draws one topic filter chip in a lazy row. Tapping it sets the topic in both shared states and
 * stores it in the shared preference object, so the filter choice is remembered.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ChipDefaults
import androidx.compose.material.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.algomaster.R
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference

@Composable
internal fun LazyItemScope.CompetitiveTopicChip(
    index: Int,
    competitiveChips: List<String>,
    selectedCompetitiveTopicChip: MutableState<String>,
    selectedCompetitiveTopic: MutableState<String>,
) {
    // The item index is used directly, so it must lie within competitiveChips or the lookup
    // throws.
    val topic: String = competitiveChips[index]
    // Selection is by string equality, so duplicate topic names would all show as selected
    // together.
    FilterChip(
        selected = (topic == selectedCompetitiveTopicChip.value),
        onClick = remember(selectedCompetitiveTopicChip, topic, selectedCompetitiveTopic) {
            {
                // Both states receive the same topic, which keeps the chip highlight and the
                // active topic filter in step.
                selectedCompetitiveTopicChip.value = topic
                selectedCompetitiveTopic.value = topic
                AlgoMasterSharedPreference.CURRENT_COMPETITIVE_TOPIC_FILTER =
                    topic
            }
        },
        modifier = Modifier
            .padding(horizontal = 4.dp),
        colors = ChipDefaults.outlinedFilterChipColors(
            backgroundColor = Color.Gray,
            selectedBackgroundColor = colorResource(R.color.my_blue_1)
        )
    ) {
        Text(text = topic, color = Color.White, fontSize = 12.sp)
    }
}
