/*
 * Renders one competitive problem row inside a lazy list: a small top gap, a card tinted by the
 * problem's last activity, and an extra bottom gap after the final row. Tapping the card hands the
 * problem to the home view model.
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
import com.example.algomaster.data.models.CompetitiveProblemData
import com.example.algomaster.viewmodels.HomeViewModel

@Composable
internal fun LazyItemScope.CompetitiveTaskItem(
    problemData: CompetitiveProblemData?,
    index: Int,
    competitiveTaskList: MutableState<List<CompetitiveProblemData>>,
    homeViewModel: HomeViewModel,
) {
    Spacer(modifier = Modifier.height(6.dp))
    val bgColor =
        getColorBasedOnLastActivity(problemData?.lastActivity)

    // A null problem falls back to empty strings and a last activity of 0L. The click still passes
    // the possibly null problem to setCurrentCompetitiveTaskData.
    CompetitiveProblemCard(
        problemData?.name ?: "",
        problemData?.topic ?: "",
        problemData?.platform ?: "",
        problemData?.lastActivity ?: 0L,
        bgColor,
        onClick = {
            homeViewModel.setCurrentCompetitiveTaskData(problemData)
        })

    // Extra space after the last task
    if (index == competitiveTaskList.value.size - 1) Spacer(modifier = Modifier.height(20.dp))
}
