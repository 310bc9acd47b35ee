/*
 * Shows the yellow-color days setting as a full-width numeric text field in a lazy list item.
 * Edits go through UpdateYellowColorDays into the MutableState that SaveColorSettingsAction later
 * reads, and the search key only hides the keyboard through HideKeyboardForYellowColorDays.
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

class YellowColorDaysFieldItem(private val keyboardController: SoftwareKeyboardController?, private val yellowColorDays: MutableState<String>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Any text can still be entered; on save, non-Int text counts as 30, and both values are
        // stored only if yellow is below red.
        TextField(
                value = getYellowColorDays(yellowColorDays),
                onValueChange = UpdateYellowColorDays(yellowColorDays),
                modifier = Modifier.fillMaxWidth(),
                label = SettingsScreenSingletons.yellowColorDaysLabel,
                placeholder = SettingsScreenSingletons.yellowColorDaysPlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = HideKeyboardForYellowColorDays(keyboardController))
        )
    }
}
