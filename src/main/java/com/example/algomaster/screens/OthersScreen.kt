/*
 * Renders the "Others" tab as a Material Scaffold that wraps ListScreen with a toolbar, a bottom
 * navigation bar and a side drawer. Taps in the bottom bar and the drawer are handed to
 * HomeViewModel, while the toolbar's action button goes straight to the settings screen through
 * AlgoMasterRouter. The drawer is opened by the toolbar's navigation icon and closed after any
 * drawer item is chosen, both through a coroutine scope tied to this composition.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import com.example.algomaster.navigation.AlgoMasterRouter
import com.example.algomaster.navigation.Screen
import com.example.algomaster.viewmodels.HomeViewModel
import kotlinx.coroutines.launch

@Composable
fun OthersScreen(homeViewModel:HomeViewModel = viewModel()) {

    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    // Each entry is the bottom item's label and content description, and is also passed to
    // getIconForScreen and navigationWithBottomBar, so one string drives all of them.
    val listOfScreen = listOf("Home","Stats","Others","Settings")
    // Nothing in this screen writes this value, so the highlight always stays on "Others". Tapping
    // another item navigates instead of changing the selection.
    val selectedScreen = remember {
        mutableStateOf("Others")
    }
    // Reading isOpen here recomposes the screen when the drawer opens or closes. Swipe gestures
    // are enabled only while the drawer is open, so a swipe can close it but only the toolbar icon
    // can open it.
    val isDrawerOpen = scaffoldState.drawerState.isOpen
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppToolbar(
                toolbarTitle = stringResource(id = R.string.home_heading),
                actionButtonClicked = {
                    AlgoMasterRouter.navigateTo(Screen.SettingsScreen)
                },
                navigationIconClick = {
                    coroutineScope.launch {
                        // open() suspends while the drawer animates, so it must run in a coroutine
                        // rather than directly in the click callback.
                        scaffoldState.drawerState.open()
                    }
                }
            )
        },
        bottomBar = {
            BottomNavigation(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 0.dp)
                    .height(64.dp),
                backgroundColor = colorResource(id = R.color.my_blue_1)
            ){
                // Items appear in list order: Home, Stats, Others, Settings.
                listOfScreen.forEach{
                    screenText->
                    val selected = screenText == selectedScreen.value
                    BottomNavigationItem(
                        selected = selected,
                        onClick = {
                            homeViewModel.navigationWithBottomBar(screenText)
                        },
                        icon = {
                            Icon(
                                imageVector = getIconForScreen(screenText),
                                contentDescription = screenText,
                                modifier = Modifier
                                    .size(30.dp)
                                    .padding(bottom = 5.dp),
                                tint = if (screenText == selectedScreen.value) {
                                    // This applies the same test as `selected`: the active item
                                    // gets a white icon and the others get lightGray.
                                    Color.White
                                } else {
                                    colorResource(id = R.color.lightGray)
                                }
                            )
                        },
                        label = {
                            Text(
                                text = screenText,
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = if (screenText == selectedScreen.value) {
                                    // The active label is bold and the others are normal weight,
                                    // while every label stays white.
                                    FontWeight.Bold
                                } else {
                                    FontWeight.Normal
                                }
                            )
                        },
                        selectedContentColor = colorResource(id = R.color.white)
                    )
                }
            }
        },
        drawerContent = {

            NavigationDrawerHeader(
                headerTitle = "Algo Master"
            )
            NavigationDrawerBody(
                navigationItemsList =homeViewModel.navigationItemsList,
                onClick = {
                    if (it.itemId == "privacyPolicyScreen") {
                        // The item with id "privacyPolicyScreen" opens an external page through
                        // the platform URI handler. Every other id goes to in-app navigation.
                        uriHandler.openUri(uri = "https://docs.example/privacy-policy")
                    } else {
                        homeViewModel.navigateToThisScreen(itemId = it.itemId)
                    }
                    coroutineScope.launch {
                        // This runs after either branch, so the drawer closes whichever item was
                        // tapped.
                        scaffoldState.drawerState.close()
                    }
                }
            )
        },
        drawerGesturesEnabled = isDrawerOpen,

        ){

        Surface(
            modifier = Modifier
                .fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            // The same HomeViewModel instance is passed down, so the list and the navigation bars
            // share one state holder.
            ListScreen(homeViewModel)
        }
    }
}
