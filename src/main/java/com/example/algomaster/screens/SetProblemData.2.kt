package com.example.algomaster.screens

import androidx.compose.runtime.MutableState
import com.example.algomaster.data.models.ProblemData

private suspend fun setProblemData(problemData: MutableState<ProblemData>, problemDataFromPrefs: ProblemData) {
    // Replaces the whole value, so composables reading problemData recompose.
    problemData.value = problemDataFromPrefs
}
