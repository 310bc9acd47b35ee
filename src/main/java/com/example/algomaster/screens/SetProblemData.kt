package com.example.algomaster.screens

import androidx.compose.runtime.MutableState

import com.example.algomaster.data.models.CompetitiveProblemData

fun setProblemData(
    problemData: MutableState<CompetitiveProblemData>,
    problemDataFromPrefs: CompetitiveProblemData,
) {
    // Assigning a new value notifies Compose readers of problemData so they recompose.
    problemData.value = problemDataFromPrefs
}
