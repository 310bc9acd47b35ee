/*
 * Adapts drawer opening to a click callback: each call launches a coroutine in the given scope to
 * open the scaffold's drawer.
 */
package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            openDrawer(scaffoldState)
        }
    }
}
