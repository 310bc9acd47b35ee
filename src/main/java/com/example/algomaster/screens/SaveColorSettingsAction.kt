package com.example.algomaster.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference

class SaveColorSettingsAction(private val keyboardController: SoftwareKeyboardController?, private val context: Context, private val yellowColorDays: MutableState<String>, private val redColorDays: MutableState<String>) :
    Function0<Unit> {
    override fun invoke() {
        keyboardController?.hide()
            // Text that is not an Int counts as 30 for yellow and 60 for red, both in the check and
            // when stored, e.g. yellow "30" with red "60" passes, while "60" with "60" fails.
            val yellowDays = getYellowColorDays(yellowColorDays).toIntOrNull() ?: 30
            val redDays = getRedColorDays(redColorDays).toIntOrNull() ?: 60
            // The yellow threshold has to come before the red one
            if (yellowDays < redDays) {
                Toast.makeText(context, "Color settings saved", Toast.LENGTH_SHORT).show()
                AlgoMasterSharedPreference.RED_COLOR_AFTER_DAYS = redDays
                AlgoMasterSharedPreference.YELLOW_COLOR_AFTER_DAYS = yellowDays
            } else {
                Toast.makeText(
                    context,
                    "Yellow color should be less than Red color",
                    Toast.LENGTH_SHORT
                ).show()
            }

    }
}
