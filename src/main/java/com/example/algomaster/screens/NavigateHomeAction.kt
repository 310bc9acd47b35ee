/*
 * Packages navigation to the home screen as a no-argument function object usable as a callback.
 */
package com.example.algomaster.screens

import com.example.algomaster.navigation.AlgoMasterRouter
import com.example.algomaster.navigation.Screen

private object NavigateHomeAction : () -> Unit {
    override operator fun invoke() {
        AlgoMasterRouter.navigateTo(Screen.HomeScreen)
    }
}
