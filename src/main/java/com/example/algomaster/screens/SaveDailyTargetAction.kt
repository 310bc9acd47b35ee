package com.example.algomaster.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference

class SaveDailyTargetAction(private val keyboardController: SoftwareKeyboardController?, private val context: Context, private val dailyProblemsTarget: MutableState<String>) :
    Function0<Unit> {
    override fun invoke() {
        keyboardController?.hide()
        // A target above 0 is stored as is; 0, a negative number and text that is not an Int,
        // including an empty field, become 5.
        val dailyTarget = getDailyProblemsTarget(dailyProblemsTarget).toIntOrNull()?.takeIf { it > 0 } ?: 5
            AlgoMasterSharedPreference.DAILY_PROBLEMS_TARGET = dailyTarget
            Toast.makeText(context, "Daily target has been saved", Toast.LENGTH_SHORT).show()

    }
}
