/*
 * Bundles the text, identifier and icon for one navigation entry as an immutable value.
 */
package com.example.algomaster.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class NavigationItem(
    val title: String,
    val description: String,
    val itemId: String,
    val icon: ImageVector
)
