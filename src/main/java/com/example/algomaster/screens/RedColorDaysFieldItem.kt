/*
 * Shows the red-color days setting as a full-width numeric text field in a lazy list item, bound
 * to a MutableState that SaveColorSettingsAction also reads. Edits are handed to
 * RedColorDaysChange and the search key to HideKeyboardOnDone.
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

class RedColorDaysFieldItem(private val keyboardController: SoftwareKeyboardController?, private val redColorDays: MutableState<String>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Non-numeric text can still be entered; on save it counts as 60, and both values are
        // stored only if the yellow days are below the red days.
        TextField(
                value = getRedColorDays(redColorDays),
                onValueChange = RedColorDaysChange(redColorDays),
                modifier = Modifier.fillMaxWidth(),
                label = SettingsScreenSingletons.redColorDaysLabel,
                placeholder = SettingsScreenSingletons.redColorDaysPlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = HideKeyboardOnDone(keyboardController))
        )
    }
}
