/*
 * Wraps a no-argument callback that, when invoked, hands the captured problem to
 * homeViewModel.setCurrentTaskData, even when that problem is null.
 */
package com.example.algomaster.screens

import com.example.algomaster.data.models.ProblemData
import com.example.algomaster.viewmodels.HomeViewModel

internal class SetCurrentTaskAction(
    private val homeViewModel: HomeViewModel,
    private val item: ProblemData?,
) : () -> Unit {
    override operator fun invoke() = homeViewModel.setCurrentTaskData(item)
}
