/*
 * Callback for the yellow-days field's keyboard search action; it hides the soft keyboard and does
 * nothing when the controller is null.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardForYellowColorDays(private val keyboardController: SoftwareKeyboardController?) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
            keyboardController?.hide()
        }
}
