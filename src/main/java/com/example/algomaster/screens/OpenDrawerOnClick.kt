/*
 * Click callback that launches a coroutine on the given scope to open the scaffold's drawer,
 * because opening suspends while it animates.
 */
package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenDrawerOnClick(
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            scaffoldState.drawerState.open()
        }
    }
}
