/*
 * Builds a click callback that launches a new coroutine in the given scope each time it runs, and
 * that coroutine opens the scaffold's drawer.
 */
package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun openDrawerOnClick(
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState
): () -> Unit {
    return {
        coroutineScope.launch {
            openDrawer(scaffoldState = scaffoldState)
        }
    }
}
