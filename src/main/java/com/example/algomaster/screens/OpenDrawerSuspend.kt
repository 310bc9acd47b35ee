/*
 * Opens the scaffold's drawer, suspending until the open animation finishes.
 */
package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState

suspend fun openDrawer(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.open()
}
