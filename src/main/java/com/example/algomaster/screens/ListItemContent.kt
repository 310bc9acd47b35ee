/*
 * Draws one problem entry in a lazy list: a 6dp spacer, then a ProblemCard colored from the
 * problem's last activity. The card is given a SetCurrentTaskAction built for this problem. The
 * shared task list is read only to detect the final entry.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.algomaster.components.getColorBasedOnLastActivity
import com.example.algomaster.data.models.ProblemData
import com.example.algomaster.viewmodels.HomeViewModel

internal class ListItemContent(
    private val item: ProblemData?,
    private val index: Int,
    private val taskList: MutableState<List<ProblemData>>,
    private val homeViewModel: HomeViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(6.dp))

        // The raw nullable value is passed here, while the card below gets lastActivity with a
        // fallback of 0.
        val color = getColorBasedOnLastActivity(item?.lastActivity)

        // A null item still renders, with an empty title and topic and lastActivity 0.
        ProblemCard(
            item?.title ?: "",
            item?.topic ?: "",
            item?.lastActivity ?: 0,
            color,
            SetCurrentTaskAction(homeViewModel, item),
        )

        // Extra bottom space after the last entry
        if (index == taskList.value.size - 1) {
            // The index must come from the same list as taskList; for example, with 5 tasks only
            // index 4 gets this 20dp spacer.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
