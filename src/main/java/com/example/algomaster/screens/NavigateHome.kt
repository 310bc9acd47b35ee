/*
 * Tells the shared router object to switch to the home screen.
 */
package com.example.algomaster.screens

import com.example.algomaster.navigation.AlgoMasterRouter
import com.example.algomaster.navigation.Screen

fun navigateHome() {
    AlgoMasterRouter.navigateTo(Screen.HomeScreen)
}
