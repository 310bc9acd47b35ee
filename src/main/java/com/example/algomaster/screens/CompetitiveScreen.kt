/*
 * Shows the competitive programming screen: a scaffold with a toolbar, a 64 dp bottom navigation
 * bar, a navigation drawer and a filterable list of problem cards. On first composition the
 * content starts with an empty list and loads problems on the IO dispatcher. The saved list from
 * shared preferences is used when present; otherwise the bundled list seeds storage. Topic chips
 * and the list share the selected-topic state, so changing the selection recomposes the list with
 * a new filter. Each problem is drawn through a task item, and a footer item is always added after
 * the rows.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.algomaster.R
import com.example.algomaster.components.AppToolbar
import com.example.algomaster.components.NavigationDrawerBody
import com.example.algomaster.components.NavigationDrawerHeader
import com.example.algomaster.components.getTimeAgo
import com.example.algomaster.data.models.CompetitiveProblemData
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bundled seed data of three problems with ids 1 to 3, each with a topic, a platform and the same
 * lastActivity value. Every topic here matches one of the chip labels used by the filter below.
 */
private val competitiveProblemsList = listOf(
    CompetitiveProblemData(
        1,
        "Counting Rooms",
        "Graph",
        "CSES",
        1704047400000
    ),
    CompetitiveProblemData(
        2,
        "K-th Not Divisible by n",
        "Binary Search",
        "Codeforces",
        1704047400000
    ),
    CompetitiveProblemData(
        3,
        "Together Square",
        "Pairs",
        "AtCoder",
        1704047400000
    ),


    )

@Composable
fun CompetitiveScreen(
    homeViewModel: HomeViewModel = viewModel()
) {
    // The scaffold state holds the drawer state, which both the toolbar's open action and the
    // drawer click handler receive.
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    // The bottom navigation selection starts at "CP" and is held across recompositions of this
    // screen.
    val bottomNavigationSelectedItem = remember { mutableStateOf("CP") }
    // Read during composition, so drawerGesturesEnabled follows the drawer: swipe gestures work
    // only while it is open, which lets a swipe close it, and opening must go through the toolbar
    // action.
    val isOpen = scaffoldState.drawerState.isOpen

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { AppToolbar(stringResource(id = R.string.competitive_programming), OpenSettingsAction(), OpenDrawerAction(coroutineScope, scaffoldState)) },
        bottomBar = {
            BottomNavigation(modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .height(64.dp), backgroundColor = colorResource(id = R.color.my_blue_1)) {
                CompetitiveBottomNavContent(homeViewModel, bottomNavigationSelectedItem)
            } },
        drawerContent = {
            NavigationDrawerHeader("Algo Master")
            NavigationDrawerBody(homeViewModel.navigationItemsList) {
                // CompetitiveDrawerItemClick returns a function, which is then called right away
                // with the clicked navigation item.
                CompetitiveDrawerItemClick(uriHandler, homeViewModel, coroutineScope, scaffoldState)(it)
            }
        },
        drawerGesturesEnabled = isOpen,

        content = {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // The content gets the same view model instance as the bottom bar and the drawer.
                CompetitiveProgrammingComponent(homeViewModel)
            }

        })
}


@Composable
fun CompetitiveProgrammingComponent(
    homeViewModel: HomeViewModel
) {

    val coroutineScope = rememberCoroutineScope()
    // Starts empty, so the "No Problems Found" box is shown until the background load assigns a
    // list.
    val competitiveCompleteList = remember { mutableStateOf(emptyList<CompetitiveProblemData>()) }
    // This state and selectedItem below both start from the same saved filter value but are
    // separate states, and each is passed to every chip.
    val selectedTopic = remember { mutableStateOf(AlgoMasterSharedPreference.CURRENT_COMPETITIVE_TOPIC_FILTER) }
    val listState = rememberLazyListState()
    // Keyed on Unit, so the load runs once each time this composable enters composition. The work
    // is launched in the remembered scope rather than the effect's own scope.
    LaunchedEffect(Unit) {
        getCompetitiveProgrammingList(coroutineScope, competitiveCompleteList, homeViewModel)
    }



    // Chip labels must equal a problem's topic string exactly to match it. "All Topics" is the one
    // label that bypasses the filter.
    val items = listOf("All Topics", "Binary Search", "Pairs", "Graph")
    val selectedItem = remember { mutableStateOf(AlgoMasterSharedPreference.CURRENT_COMPETITIVE_TOPIC_FILTER) }

    // Only an empty full list shows the message. A topic that matches nothing still shows the
    // chips and a list with only the footer.
    if (competitiveCompleteList.value.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "No Problems Found")
        }
    }
    else {

        // The 64 dp bottom padding equals the bottom bar height, so the last rows are not hidden
        // behind it. The two padding calls add up, giving 1 dp at the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                .padding(top = 1.dp, bottom = 64.dp)
        ) {

            LazyRow(modifier = Modifier.fillMaxWidth(), content = {
                items(items.size) { index ->
                    CompetitiveTopicChip(index, items, selectedItem, selectedTopic)
                }
            })

            // The index passed to each task item is its position in the filtered list, not in the
            // full list. For example, with "Graph" selected and the bundled data loaded, only
            // "Counting Rooms" remains, at index 0. The footer item is always added last.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                content = {
                    competitiveCompleteList.value
                        .filter { it?.topic == selectedTopic.value || selectedTopic.value == "All Topics" }
                        .forEachIndexed { index, itemInList ->
                            item { CompetitiveTaskItem(itemInList, index, competitiveCompleteList, homeViewModel) }
                        }
                    item { topicFooter() }
                }
            )
        }
    }
}


/**
 * Draws one problem row: the name in bold on a single line, a meta line below it and a colored box
 * on the right. A tap anywhere on the card calls onClick.
 */
@Composable
fun CompetitiveProblemCard(
    taskName: String,
    topicName: String,
    platform: String,
    lastActivity: Long,
    bgColor: Color,
    onClick: () -> Unit
) {
    // The shadow modifier comes before clickable in the chain.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 0.dp)
            .shadow(15.dp)
            .clickable { onClick() },
        backgroundColor = MaterialTheme.colorScheme.background
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left: task info
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Long names are cut to one line with an ellipsis, so every card keeps the same
                // height.
                Text(
                    text = taskName,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(2.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The meta line reads relative time, topic and platform, separated by bullets.
                    // For the first bundled problem this gives the time-ago text, then "Graph",
                    // then "CSES".
                    Text(
                        text = buildAnnotatedString {
                            withStyle(style = SpanStyle(fontSize = 12.sp)) {
                                append(getTimeAgo(lastActivity))
                            }
                            append(" • ")
                            withStyle(style = SpanStyle(fontSize = 12.sp)) {
                                append(topicName)
                            }
                            append(" • ")
                            withStyle(style = SpanStyle(fontSize = 12.sp)) {
                                append(platform)
                            }
                        },
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // Space left after the colored box is split between the info column (weight 1) and
            // this spacer (weight 0.3). For example, 260 dp of free width gives the column 200 dp
            // and the spacer 60 dp.
            Spacer(modifier = Modifier.weight(0.3f))

            // Right: colored box
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the background color reaches the box. The task and topic text are not
                // passed to it.
                ColoredBoxWithText(bgColor)
            }
        }
    }
}




/**
 * Loads the problem list into competitiveTaskList. The saved copy takes priority. The bundled list
 * is used only to seed storage when nothing has been saved yet.
 */
fun getCompetitiveProgrammingList(
    coroutineScope: CoroutineScope,
    competitiveTaskList: MutableState<List<CompetitiveProblemData>>,
    homeViewModel: HomeViewModel
){
    // Runs on the IO dispatcher, so the MutableState is written off the main thread. If anything
    // throws, the stack trace is printed and competitiveTaskList keeps its previous value, which is
    // empty on first load.
    coroutineScope.launch(Dispatchers.IO) {
        try {

            // An empty result here counts as nothing saved yet and leads to the seeding branch.
            val listFromSharedPreferences = homeViewModel.getCompetitiveProgrammingListFromSharedPreferences()
            // When a saved list exists, it is shown as is and then synced against the bundled
            // list. The synced result is not written back into competitiveTaskList here.
            if(!listFromSharedPreferences.isEmpty()) {
                competitiveTaskList.value = listFromSharedPreferences
                homeViewModel.syncCompetitiveProblemsList(getCompetitiveProblemsList())
            }
            else{
                // The bundled list is sorted by id before saving, so the first stored copy
                // is in id order.
                val sortedProblems = getCompetitiveProblemsList().sortedBy { it.id }
                // Storage is written before the state is assigned, so by the time the list appears
                // it has already been saved.
                homeViewModel.saveCompetitiveListToSharedPreferences(sortedProblems)
                competitiveTaskList.value = sortedProblems
            }
        } catch (e: Exception) {
            // Errors are only printed, and the screen stays on whatever list it already held.
            e.printStackTrace()
        }
    }
}



/**
 * Each call returns the same bundled list. The sortedBy call above builds a new list, so the seed
 * data itself is never reordered.
 */
fun getCompetitiveProblemsList() = competitiveProblemsList
