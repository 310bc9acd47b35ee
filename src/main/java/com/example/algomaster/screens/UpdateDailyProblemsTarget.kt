/*
 * onValueChange handler for the daily target field, passing each new text to
 * setDailyProblemsTarget unchanged.
 */
package com.example.algomaster.screens

import androidx.compose.runtime.MutableState

class UpdateDailyProblemsTarget(private val dailyProblemsTarget: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(newText: String) {
        setDailyProblemsTarget(dailyProblemsTarget, newText)
    }
}
