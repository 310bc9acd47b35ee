/*
 * Renders one filter chip for a single index of a lazy list of topic strings. The chip's
 * selection, click handler and label all come from the string at that index. The two shared states
 * are owned by the caller and are only passed along to the click handler built here.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ChipDefaults
import androidx.compose.material.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.example.algomaster.R

internal class ItemContentLambda(
    private val items: List<String>,
    private val selectedItemState: MutableState<String>,
    private val selectedTopicState: MutableState<String>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Index must be within items, or this throws; the lazy list is expected to use items.size
        // as its count.
        val item = items[index]
        val modifier =
            Modifier
                .padding(horizontal = 4.dp)
        // Selection is plain string equality, so duplicate strings in items would all appear
        // selected together.
        val selected = item == selectedItemState.value
        val colors =
            ChipDefaults.outlinedFilterChipColors(
                backgroundColor = Color.Gray,
                selectedBackgroundColor = colorResource(R.color.my_blue_1),
            )

        // Selecting a chip updates both the selected item and the selected topic
        val onClick =
            remember(selectedItemState, item, selectedTopicState) {
                // Rebuilt only when the item or either state object changes, so ordinary
                // recompositions reuse the same handler instance.
                TopicChipClick(item, selectedItemState, selectedTopicState)
            }

        FilterChip(
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            colors = colors,
            content = {
                with(TopicChipLabel(item)) { invoke() }
            },
        )
    }
}
