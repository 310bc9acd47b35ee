package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState

/**
 * Suspends until the drawer finishes closing; call it from a coroutine.
 */
internal suspend fun closeDrawer(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.close()
}
