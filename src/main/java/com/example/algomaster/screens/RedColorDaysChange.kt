/*
 * Text-change callback that writes each new string into the redColorDays state as it is.
 */
package com.example.algomaster.screens

import androidx.compose.runtime.MutableState

class RedColorDaysChange(
    private val redColorDays: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newText: String) {
        redColorDays.value = newText
    }
}
