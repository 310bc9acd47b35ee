package com.example.algomaster.screens

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDrawerAction(
   private val coroutineScope: CoroutineScope,
   private val scaffoldState: ScaffoldState,
) : () -> Unit {
   override fun invoke() {
      // DrawerState.open suspends until the animation ends, so it needs a coroutine.
      coroutineScope.launch { scaffoldState.drawerState.open() }
   }
}
