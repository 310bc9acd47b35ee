package com.example.algomaster.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Passed as the content lambda of a LazyColumn; each item call adds one row, so the call order is
 * the on-screen order.
 */
class SettingsScreenLazyColumnContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val redColorDaysState: MutableState<String>,
    private val yellowColorDaysState: MutableState<String>,
    private val context: Context,
    private val dailyProblemsTargetState: MutableState<String>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = ComposableSingletonsSettingsScreenKt.lambda1AppRelease)
        lazyListScope.item { CommonScreenComponentSettings.redColorDaysField(keyboardController, redColorDaysState) }
        lazyListScope.item(content = ComposableSingletonsSettingsScreenKt.lambda4AppRelease)
        lazyListScope.item { CommonScreenComponentSettings.yellowColorDaysField(keyboardController, yellowColorDaysState) }
        lazyListScope.item(content = ComposableSingletonsSettingsScreenKt.lambda7AppRelease)
        // Takes the same state objects the two fields above edit, so saving reads what was typed;
        // yellow comes before red here, unlike the field order.
        lazyListScope.item { CommonScreenComponentSettings.colorDaysSaveField(keyboardController, context, yellowColorDaysState, redColorDaysState) }
        lazyListScope.item(content = ComposableSingletonsSettingsScreenKt.lambda8AppRelease)
        lazyListScope.item { CommonScreenComponentSettings.dailyProblemsTargetField(keyboardController, dailyProblemsTargetState) }
        lazyListScope.item(content = ComposableSingletonsSettingsScreenKt.lambda11AppRelease)
        lazyListScope.item {
            // The save action reads dailyProblemsTargetState, the state the target field above
            // edits.
            ButtonComponentPrimary(
                "Save",
                CommonScreenComponentSettings.dailyProblemsSaveAction(keyboardController, context, dailyProblemsTargetState),
                true
            )
        }
    }
}
