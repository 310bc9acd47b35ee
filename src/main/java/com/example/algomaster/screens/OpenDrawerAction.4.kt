package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class OpenDrawerAction(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState
) : () -> Unit {
    override fun invoke() {
        // The callback itself can't suspend, so opening the drawer is launched on the given scope.
        coroutineScope.launch { openDrawer(scaffoldState) }
    }
}
