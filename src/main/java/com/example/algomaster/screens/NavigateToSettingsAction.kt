/*
 * Wraps navigation to the settings screen in a callback object that takes no arguments.
 */
package com.example.algomaster.screens

import com.example.algomaster.navigation.AlgoMasterRouter
import com.example.algomaster.navigation.Screen

private object NavigateToSettingsAction: () -> Unit {
    override fun invoke() {
        AlgoMasterRouter.navigateTo(Screen.SettingsScreen)
    }
}
