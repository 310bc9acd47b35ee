package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState

/**
 * Suspends until the drawer's open animation finishes, so it must run inside a coroutine.
 */
internal suspend fun openDrawer(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.open()
}
