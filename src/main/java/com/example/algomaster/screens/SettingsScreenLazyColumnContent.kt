/*
 * Builds the settings screen's lazy list. Invoking it on a LazyListScope adds items in a fixed
 * order: a color heading, red and yellow day fields with spacers, one save button for both, then a
 * daily target heading, field, spacer and save button. Each field and its save action receive the
 * same MutableState instance.
 */
package com.example.algomaster.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class SettingsScreenLazyColumnContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val redColorDaysState: MutableState<String>,
    private val yellowColorDaysState: MutableState<String>,
    private val context: Context,
    private val dailyProblemsTargetState: MutableState<String>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = SettingsScreenSingletons.colorSettingsHeading)
        // A new field item is built on each composition of this entry and is invoked at once with
        // the item's LazyItemScope.
        lazyListScope.item { RedColorDaysFieldItem(keyboardController, redColorDaysState)(this) }
        lazyListScope.item(content = SettingsScreenSingletons.redColorDaysSpacer)
        lazyListScope.item { YellowColorDaysFieldItem(keyboardController, yellowColorDaysState)(this) }
        lazyListScope.item(content = SettingsScreenSingletons.yellowColorDaysSpacer)
        // The yellow state comes before the red state here, unlike the field order above.
        lazyListScope.item { SaveColorSettingsButtonItem(keyboardController, context, yellowColorDaysState, redColorDaysState)(this) }
        lazyListScope.item(content = SettingsScreenSingletons.dailyTargetHeading)
        lazyListScope.item { DailyProblemsTargetFieldItem(keyboardController, dailyProblemsTargetState)(this) }
        lazyListScope.item(content = SettingsScreenSingletons.dailyProblemsTargetSpacer)
        lazyListScope.item {
            ButtonComponentPrimary(
                "Save",
                SaveDailyTargetAction(keyboardController, context, dailyProblemsTargetState),
                true
            )
        }
    }
}
