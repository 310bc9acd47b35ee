package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenDrawerAction(private val coroutineScope: CoroutineScope, private val scaffoldState: ScaffoldState) : () -> Unit {
    override operator fun invoke() {
        // open() is a suspend call that animates the drawer, so it runs in a launched coroutine
        // rather than blocking the click handler.
        coroutineScope.launch {
            scaffoldState.drawerState.open()
        }
    }
}
