/*
 * Builds the settings screen as a Scaffold with a toolbar, a bottom navigation bar, a navigation
 * drawer and a LazyColumn whose items come from SettingsScreenLazyColumnContent. The daily target
 * and the red and yellow day thresholds are read from AlgoMasterSharedPreference into remembered
 * string states. Those states are handed to the column content, and small helpers read and write
 * them. saveDailyLimit writes a parsed number back to the preference object,
 * ButtonComponentPrimary draws a filled full-width button, and showInvalidLimitMessage posts a
 * snackbar on a given scaffold.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.algomaster.R
import com.example.algomaster.components.AppToolbar
import com.example.algomaster.components.NavigationDrawerBody
import com.example.algomaster.components.NavigationDrawerHeader
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stores the value exactly as given, with no range check here, so callers must reject bad input
 * first; showInvalidLimitMessage carries the message for limits that are not greater than 0.
 */
fun saveDailyLimit(dailyLimit: Int) {
    AlgoMasterSharedPreference.DAILY_PROBLEMS_TARGET = dailyLimit
}

@Composable
fun SettingsScreen(
    homeViewModel: HomeViewModel = viewModel(),
    isShowPremiumPage: MutableState<Boolean>,
) {
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    val scope: CoroutineScope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    // Held as text so the field can show empty or partial input while typing; remember seeds it
    // once from preferences, so a stored target of 5 starts as "5" and later preference writes
    // don't reset it.
    val problemLimitMutableString = remember { mutableStateOf(AlgoMasterSharedPreference.DAILY_PROBLEMS_TARGET.toString()) }
    val context = LocalContext.current
    // Passed to BottomBarItems together with the view model and the premium flag, starting as
    // "Settings".
    val selectedScreenTitle = remember { mutableStateOf("Settings") }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Both day thresholds, like the target, are kept as strings and seeded only on the first
    // composition.
    val redColorDaysState = remember { mutableStateOf(AlgoMasterSharedPreference.RED_COLOR_AFTER_DAYS.toString()) }
    val yellowColorDaysState = remember { mutableStateOf(AlgoMasterSharedPreference.YELLOW_COLOR_AFTER_DAYS.toString()) }

    // Read on each recomposition, so swipe gestures on the drawer are enabled only while it is
    // open; a closed drawer is opened through the toolbar's navigation icon.
    val drawerGesturesEnabled = scaffoldState.drawerState.isOpen

    // OpenDrawerAction and NavigationItemClick each return a lambda that is invoked at once, the
    // second with the clicked drawer item. SettingsScreenLazyColumnContent likewise returns a
    // function that is applied to the LazyColumn's list scope.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppToolbar(
                toolbarTitle = stringResource(R.string.settings),
                actionButtonClicked = {
                    navigateHome()
                },
                navigationIconClick = {
                    OpenDrawerAction(scope, scaffoldState)()
                }
            )
        },
        bottomBar = {
            BottomNavigation(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp).height(64.dp),
                backgroundColor = colorResource(R.color.my_blue_1),
                content = { BottomBarItems(homeViewModel, selectedScreenTitle, isShowPremiumPage) }
            )
        },

        drawerContent = {
            NavigationDrawerHeader("Algo Master")
            NavigationDrawerBody(
                navigationItemsList = homeViewModel.navigationItemsList,
                onClick = {
                    NavigationItemClick(uriHandler, homeViewModel, scope, scaffoldState)(it)
                }
            )
        },
        drawerGesturesEnabled = drawerGesturesEnabled,
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize().padding(horizontal = 24.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    SettingsScreenLazyColumnContent(
                        keyboardController,
                        redColorDaysState,
                        yellowColorDaysState,
                        context,
                        problemLimitMutableString
                    )(this)
                }
            )
        }
    )
}

// The settings fields keep their text as typed; these read and write it.
fun getRedColorDays(redColorDays: MutableState<String>): String = redColorDays.value

fun getYellowColorDays(yellowColorDays: MutableState<String>): String = yellowColorDays.value

/**
 * Assigning the value notifies Compose, so every composable reading this state recomposes with the
 * new text.
 */
fun setYellowColorDays(yellowColorDays: MutableState<String>, newText: String) {
    yellowColorDays.value = newText
}

fun getDailyProblemsTarget(dailyProblemsTarget: MutableState<String>): String = dailyProblemsTarget.value

fun setDailyProblemsTarget(dailyProblemsTarget: MutableState<String>, newText: String) {
    dailyProblemsTarget.value = newText
}

@Composable
fun ButtonComponentPrimary(
    value: String,
    onButtonClicked: () -> Unit,
    isEnabled: Boolean = false
) {
    // The container is transparent and the content padding is zero, so the inner blue Box fills
    // the whole button and is clipped to the 10dp rounded shape. Because isEnabled defaults to
    // false, callers must pass true for clicks to reach onButtonClicked.
    Button(
        onClick = onButtonClicked,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent
        ),
        contentPadding = PaddingValues()
    ) {
        // The Box repeats the 40dp minimum height so the blue fill covers the button's full height
        // rather than only the text's height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.my_blue_1))
                .heightIn(min = 40.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = value,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * showSnackbar suspends until the snackbar is dismissed or times out, so it is launched in a
 * coroutine on the main dispatcher. This function therefore returns at once while the message
 * stays on screen for the short duration.
 */
private fun showInvalidLimitMessage(scaffoldState: ScaffoldState) {
    CoroutineScope(Dispatchers.Main).launch {
        scaffoldState.snackbarHostState.showSnackbar(
            message = "Please enter a valid limit greater than 0",
            duration = SnackbarDuration.Short
        )
    }
}
