/*
 * Keyboard action callback that hides the software keyboard and ignores its scope; a null
 * controller makes it a no-op.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardOnDone(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
