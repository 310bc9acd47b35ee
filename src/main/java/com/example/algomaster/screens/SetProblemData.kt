package com.example.algomaster.screens

import androidx.compose.runtime.MutableState
import com.example.algomaster.data.models.CompetitiveProblemData
import com.example.algomaster.data.models.ProblemData


fun setProblemData(
    problemData: MutableState<CompetitiveProblemData>,
    problemDataFromPrefs: CompetitiveProblemData,
) {
    // Assigning a new value notifies Compose readers of problemData so they recompose.
    problemData.value = problemDataFromPrefs
}

/**
 * A null lookup result, no stored problem with that id, leaves problemData as it was.
 */
suspend fun setProblemData(problemData: MutableState<ProblemData>, problemDataFromPrefs: ProblemData?) {
    // Replaces the whole value, so composables reading problemData recompose.
    if (problemDataFromPrefs != null) problemData.value = problemDataFromPrefs
}
