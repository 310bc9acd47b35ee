/*
 * A no-argument callback that, when invoked, sends AlgoMasterRouter to the settings screen.
 */
package com.example.algomaster.screens

import com.example.algomaster.navigation.AlgoMasterRouter
import com.example.algomaster.navigation.Screen

class OpenSettingsAction : () -> Unit {
   override fun invoke() {
      AlgoMasterRouter.navigateTo(Screen.SettingsScreen)
   }
}
