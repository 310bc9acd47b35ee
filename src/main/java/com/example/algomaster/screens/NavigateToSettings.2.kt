package com.example.algomaster.screens

import com.example.algomaster.navigation.AlgoMasterRouter
import com.example.algomaster.navigation.Screen

/**
 * Stateless, so this one shared instance serves every settings click.
 */
private object NavigateToSettings : () -> Unit {
    override fun invoke() {
        AlgoMasterRouter.navigateTo(Screen.SettingsScreen)
    }
}
