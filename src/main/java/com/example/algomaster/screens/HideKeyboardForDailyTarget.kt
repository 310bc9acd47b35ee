/*
 * Keyboard-action callback for the daily target field that hides the soft keyboard, doing nothing
 * when the controller is null.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardForDailyTarget(private val keyboardController: SoftwareKeyboardController?) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
                keyboardController?.hide()
    }
}
