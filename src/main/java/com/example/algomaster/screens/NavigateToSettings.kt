/*
 * Provides a reusable no-argument action that routes to the settings screen.
 */
package com.example.algomaster.screens

import com.example.algomaster.navigation.AlgoMasterRouter
import com.example.algomaster.navigation.Screen

private object NavigateToSettings : () -> Unit {
    override fun invoke() {
        AlgoMasterRouter.navigateTo(Screen.SettingsScreen)
    }
}
