/*
 * Holds the current screen as Compose state; composables that read it recompose whenever
 * navigateTo assigns a new destination.
 */
package com.example.algomaster.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AlgoMasterRouter{
    var currentScreen : MutableState<Screen> = mutableStateOf(Screen.HomeScreen)

    fun navigateTo(destination: Screen){
        currentScreen.value = destination
    }
}
