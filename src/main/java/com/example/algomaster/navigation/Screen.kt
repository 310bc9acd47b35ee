/*
 * Lists the fixed set of singleton destinations the router can hold.
 */
package com.example.algomaster.navigation

// Route for switching between screens
sealed class Screen {
    /**
     * Initial value of the router's current screen.
     */
    object HomeScreen : Screen()
    object ProblemScreen : Screen()
    object CompetitiveScreen : Screen()
    object CompetitiveProblemScreen : Screen()
    object StatsScreen : Screen()
    object OthersScreen : Screen()
    object SettingsScreen: Screen()
}
