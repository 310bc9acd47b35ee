/*
 * Draws the color settings Save button; clicking runs SaveColorSettingsAction on the yellow and
 * red states the two fields edit.
 */
package com.example.algomaster.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class SaveColorSettingsButtonItem(private val keyboardController: SoftwareKeyboardController?, private val context: Context, private val yellowColorDays: MutableState<String>, private val redColorDays: MutableState<String>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The action gets the states, not their text, so values are read when clicked, not when
        // drawn.
        ButtonComponentPrimary(
                "Save",
                SaveColorSettingsAction(keyboardController, context, yellowColorDays, redColorDays),
                true
        )
    }
}
