/*
 * Hosts the whole app in one Compose content. It first hands the billing object a weak reference
 * to this activity, so purchase flows have a window to open over. It then draws whichever screen
 * the router's current value names, and lays the premium page over it while a flag shared by Home
 * and Settings is true. Reading currentScreen.value inside setContent is what lets a navigateTo
 * call switch the screen here.
 */
package com.example.algomaster

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.example.algomaster.navigation.AlgoMasterRouter
import com.example.algomaster.navigation.Screen
import com.example.algomaster.screens.CompetitiveProblemScreen
import com.example.algomaster.screens.CompetitiveScreen
import com.example.algomaster.screens.HomeScreen
import com.example.algomaster.screens.OthersScreen
import com.example.algomaster.screens.ProblemScreen
import com.example.algomaster.screens.SettingsScreen
import com.example.algomaster.screens.StatsScreen
import com.example.algomaster.utils.googleBilling.GoogleBillingSdkOperation
import com.example.algomaster.utils.premiumPage.component.PremiumPageV1
import java.lang.ref.WeakReference

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any content exists. A recreate replaces it with the new instance, and the
        // weak reference does not hold a destroyed activity in memory.
        GoogleBillingSdkOperation.activity = WeakReference(this)
        setContent {
            // The flag survives recomposition but not a recreate, because remember is not
            // saveable, so rebuilding the activity closes the premium page.
            val isShowPremiumPage = remember { mutableStateOf(false) }
            when (AlgoMasterRouter.currentScreen.value) {
                Screen.HomeScreen -> HomeScreen(isShowPremiumPage = isShowPremiumPage)
                Screen.ProblemScreen -> ProblemScreen()
                Screen.CompetitiveScreen -> CompetitiveScreen()
                Screen.CompetitiveProblemScreen -> CompetitiveProblemScreen()
                Screen.StatsScreen -> StatsScreen()
                Screen.OthersScreen -> OthersScreen()
                Screen.SettingsScreen -> SettingsScreen(isShowPremiumPage = isShowPremiumPage)
            }
            // It is drawn after the screen, so it sits on top, and it receives the state object
            // itself rather than its value.
            if (isShowPremiumPage.value) PremiumPageV1(isShowPremiumPage)
        }
    }
}
