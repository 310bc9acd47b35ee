/*
 * Shows the daily problems target as a full-width numeric text field in a lazy list item. Edits go
 * through UpdateDailyProblemsTarget into the shared MutableState that SaveDailyTargetAction later
 * reads, and the search key only hides the keyboard without saving.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class DailyProblemsTargetFieldItem(private val keyboardController: SoftwareKeyboardController?, private val dailyProblemsTarget: MutableState<String>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A number keyboard does not stop other text from being entered, so the field may hold any
        // string; saving turns such text, 0 or a negative number into 5.
        TextField(
                value = getDailyProblemsTarget(dailyProblemsTarget),
                onValueChange = UpdateDailyProblemsTarget(dailyProblemsTarget),
                modifier = Modifier.fillMaxWidth(),
                label = SettingsScreenSingletons.dailyProblemsTargetLabel,
                placeholder = SettingsScreenSingletons.dailyProblemsTargetPlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = HideKeyboardForDailyTarget(keyboardController))
        )
    }
}
