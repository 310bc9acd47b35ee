/*
 * onValueChange handler for the yellow-days field, passing each new text to setYellowColorDays
 * without filtering.
 */
package com.example.algomaster.screens

import androidx.compose.runtime.MutableState

class UpdateYellowColorDays(private val yellowColorDays: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(newText: String) {
        setYellowColorDays(yellowColorDays, newText)
    }
}
