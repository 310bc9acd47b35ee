/*
 * Closes the scaffold's drawer, suspending until the close animation finishes.
 */
package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState

suspend fun closeDrawer(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.close()
}
