/*
 * Builds the home screen of a coding-practice app with Jetpack Compose. The screen is a scaffold
 * with a toolbar, a bottom bar and a navigation drawer, and it holds a problem list the user can
 * filter by topic. It also declares the static catalogue of problems that fills storage the first
 * time. Data flows one way: ListScreen calls loadProblemsList once, which either takes the stored
 * list from HomeViewModel or sorts, saves and uses problemsList, then writes the result into the
 * taskList state that ListScreen filters by the selected topic chip. ProblemCard and
 * ColoredBoxWithText draw a single problem row, and two values are shared between places: the
 * topic strings in problemsList and the chip labels, and the 64.dp bottom bar height reused by
 * topicFooter.
 */
package com.example.algomaster.screens

import android.content.Context
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.StackedBarChart
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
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
import com.example.algomaster.components.NavigationDrawerBody
import com.example.algomaster.components.NavigationDrawerHeader
import com.example.algomaster.components.AppToolbar
import com.example.algomaster.components.getTimeAgo
import com.example.algomaster.data.models.ProblemData
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This catalogue is used only when the stored list is empty; loadProblemsList then sorts it by
 * lastActivity and saves it. Each topic string here must equal one chip label in ListScreen
 * exactly, or its problems appear only under "All Topics"; every topic used below has a matching
 * chip. Sorting trace: id 68 (1704017400000) comes first, then 69 (1704041400000), then every
 * entry at 1704047400000 in declaration order, then 37, 41, 74, 75 and 76 (1704220200000), and
 * finally 70, 71 and 72 (1704306600000).
 */
val problemsList = listOf<ProblemData>(
    ProblemData(
        id = 2,
        title = "Best Time to Buy and Sell Stock",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 3,
        title = "Contains Duplicate",
        topic = "Array",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 4,
        title = "Product of Array Except Self",
        topic = "Array",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 5,
        title = "Maximum Subarray",
        topic = "Array",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 6,
        title = "Maximum Product Subarray",
        topic = "Array",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 7,
        title = "Find Minimum in Rotated Sorted Array",
        topic = "Array",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 8,
        title = "Search in Rotated Sorted Array",
        topic = "Array",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 9,
        title = "3Sum",
        topic = "Array",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 10,
        title = "Container With Most Water",
        topic = "Array",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 11,
        title = "Sum of Two Integers",
        topic = "Binary",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 12,
        title = "Number of 1 Bits",
        topic = "Binary",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 13,
        title = "Counting Bits",
        topic = "Binary",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 14,
        title = "Missing Number",
        topic = "Binary",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 15,
        title = "Reverse Bits",
        topic = "Binary",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 16,
        title = "Climbing Stairs",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 17,
        title = "Coin Change",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 18,
        title = "Longest Increasing Subsequence",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 19,
        title = "Longest Common Subsequence",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 20,
        title = "Word Break Problem",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 21,
        title = "Combination Sum",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 22,
        title = "House Robber",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 23,
        title = "House Robber II",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 24,
        title = "Decode Ways",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 25,
        title = "Unique Paths",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 26,
        title = "Jump Game",
        topic = "Dynamic Programming",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 27,
        title = "Clone Graph",
        topic = "Graph",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 28,
        title = "Course Schedule",
        topic = "Graph",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 29,
        title = "Pacific Atlantic Water Flow",
        topic = "Graph",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 30,
        title = "Number of Islands",
        topic = "Graph",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 31,
        title = "Longest Consecutive Sequence",
        topic = "Graph",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 35,
        title = "Insert Interval",
        topic = "Interval",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 36,
        title = "Merge Intervals",
        topic = "Interval",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 37,
        title = "Non-overlapping Intervals",
        topic = "Interval",
        lastActivity = 1704220200000L
    ),
    ProblemData(
        id = 40,
        title = "Reverse a Linked List",
        topic = "Linked List",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 41,
        title = "Detect Cycle in a Linked List",
        topic = "Linked List",
        lastActivity = 1704220200000L
    ),
    ProblemData(
        id = 42,
        title = "Merge Two Sorted Lists",
        topic = "Linked List",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 43,
        title = "Merge K Sorted Lists",
        topic = "Linked List",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 44,
        title = "Remove Nth Node From End Of List",
        topic = "Linked List",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 45,
        title = "Reorder List",
        topic = "Linked List",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 46,
        title = "Set Matrix Zeroes",
        topic = "Matrix",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 47,
        title = "Spiral Matrix",
        topic = "Matrix",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 48,
        title = "Rotate Image",
        topic = "Matrix",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 49,
        title = "Word Search",
        topic = "Matrix",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 50,
        title = "Longest Substring Without Repeating Characters",
        topic = "String",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 51,
        title = "Longest Repeating Character Replacement",
        topic = "String",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 52,
        title = "Minimum Window Substring",
        topic = "String",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 53,
        title = "Valid Anagram",
        topic = "String",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 54,
        title = "Group Anagrams",
        topic = "String",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 55,
        title = "Valid Parentheses",
        topic = "String",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 56,
        title = "Valid Palindrome",
        topic = "String",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 57,
        title = "Longest Palindromic Substring",
        topic = "String",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 58,
        title = "Palindromic Substrings",
        topic = "String",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 59,
        title = "Maximum Depth of Binary Tree",
        topic = "Tree",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 60,
        title = "Same Tree",
        topic = "Tree",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 61,
        title = "Add and Search Word",
        topic = "Tree",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 62,
        title = "Invert/Flip Binary Tree",
        topic = "Tree",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 63,
        title = "Binary Tree Maximum Path Sum",
        topic = "Tree",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 64,
        title = "Binary Tree Level Order Traversal",
        topic = "Tree",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 65,
        title = "Serialize and Deserialize Binary Tree",
        topic = "Tree",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 66,
        title = "Subtree of Another Tree",
        topic = "Tree",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 67,
        title = "Construct Binary Tree from Preorder and Inorder Traversal",
        topic = "Tree",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 68,
        title = "Validate Binary Search Tree",
        topic = "Tree",
        lastActivity = 1704017400000L
    ),
    ProblemData(
        id = 69,
        title = "Kth Smallest Element in a BST",
        topic = "Tree",
        lastActivity = 1704041400000L
    ),
    ProblemData(
        id = 70,
        title = "Lowest Common Ancestor of BST",
        topic = "Tree",
        lastActivity = 1704306600000L
    ),
    ProblemData(
        id = 71,
        title = "Implement Trie (Prefix Tree)",
        topic = "Tree",
        lastActivity = 1704306600000L
    ),
    ProblemData(
        id = 72,
        title = "Word Search II",
        topic = "Tree",
        lastActivity = 1704306600000L
    ),

    ProblemData(
        id = 74,
        title = "Top K Frequent Elements",
        topic = "Heap",
        lastActivity = 1704220200000L
    ),
    ProblemData(
        id = 75,
        title = "Find Median from Data Stream",
        topic = "Heap",
        lastActivity = 1704220200000L
    ),
    ProblemData(
        id = 76,
        title = "Course Schedule II",
        topic = "Topological Sort",
        lastActivity = 1704220200000L
    ),
    ProblemData(
        id = 77,
        title = "Minimum Height Trees",
        topic = "Topological Sort",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 78,
        title = "Longest Increasing Path in Matrix",
        topic = "Topological Sort",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 79,
        title = "All Ancestors of a Node in DAG",
        topic = "Topological Sort",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 80,
        title = "Build a Matrix with Conditions",
        topic = "Topological Sort",
        lastActivity = 1704047400000L
    ),

    // Trie Problems
    ProblemData(id = 81, title = "Sum of Prefix Scores of String", topic = "Trie", lastActivity = 1704047400000L),

    // Bitmask Problems
    ProblemData(
        id = 82,
        title = "Fair Distribution of Cookies",
        topic = "Bitmasks",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 83,
        title = "Count Number of Maximum Bitwise OR Subsets",
        topic = "Bitmasks",
        lastActivity = 1704047400000L
    ),

    // Minimum Spanning Trees (MST)
    ProblemData(
        id = 84,
        title = "Min Cost To Connect All Pairs",
        topic = "Minimum Spanning Trees",
        lastActivity = 1704047400000L
    ),

    // Prefix State Map
    ProblemData(
        id = 85,
        title = "Contiguous Array",
        topic = "Prefix State Map",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 86,
        title = "Find Longest Awesome Substring",
        topic = "Prefix State Map",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 87,
        title = "Number of Wonderful Substrings",
        topic = "Prefix State Map",
        lastActivity = 1704047400000L
    ),

    // Queries
    ProblemData(id = 88, title = "Range Frequencies Queries", topic = "Queries", lastActivity = 1704047400000L),

    // Rolling Hash
    ProblemData(
        id = 89,
        title = "Repeated DNA Sequences",
        topic = "Rolling Hash",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 90,
        title = "Shortest Palindrome",
        topic = "Rolling Hash",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 91,
        title = "Longest Duplicate Substring",
        topic = "Rolling Hash",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 92,
        title = "K Divisible Elements Subarray",
        topic = "Rolling Hash",
        lastActivity = 1704047400000L
    ),

    // Segment Trees
    ProblemData(
        id = 93,
        title = "Sum of Even Numbers After Queries",
        topic = "Segment Trees",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 94,
        title = "Range Sum Query - Mutable",
        topic = "Segment Trees",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 95,
        title = "Longest Increasing Subsequence - II",
        topic = "Segment Trees",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 97,
        title = "Falling Squares",
        topic = "Segment Trees",
        lastActivity = 1704047400000L
    ),

    // Sieve of Eratosthenes (for count primes or similar problems)
    ProblemData(
        id = 98,
        title = "Count Primes",
        topic = "Sieve of Eratosthenes",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 99,
        title = "Four Divisors",
        topic = "Sieve of Eratosthenes",
        lastActivity = 1704047400000L
    ),

    // Sliding Window
    ProblemData(
        id = 100,
        title = "Minimum Size Subarray Sum",
        topic = "Sliding Window",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 101,
        title = "Frequency of Most Frequent Element",
        topic = "Sliding Window",
        lastActivity = 1704047400000L
    ),

    // Line Sweep
    ProblemData(id = 102, title = "Maximum Population Year", topic = "Line Sweep", lastActivity = 1704047400000L),
    ProblemData(
        id = 103,
        title = "Divide Intervals into Minimum Number of Groups",
        topic = "Line Sweep",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 104,
        title = "Shifting Letters - II",
        topic = "Line Sweep",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 105,
        title = "Describe The Painting",
        topic = "Line Sweep",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 106,
        title = "Car Pooling",
        topic = "Line Sweep",
        lastActivity = 1704047400000L
    ),
    ProblemData(
        id = 107,
        title = "The Skyline Problem",
        topic = "Line Sweep",
        lastActivity = 1704047400000L
    ),
    ProblemData(id = 108, title = "Odd Even Linked List", topic = "Linked List", lastActivity = 1704047400000L),

    // Merge Sort
    ProblemData(id = 109, title = "Number of Pairs Satisfying Equality", topic = "Merge Sort", lastActivity = 1704047400000L),
    ProblemData(id = 110, title = "Reverse Pairs", topic = "Merge Sort", lastActivity = 1704047400000L),
    ProblemData(id = 111, title = "Count of Range Sum", topic = "Merge Sort", lastActivity = 1704047400000L),

    // Rolling Hash
    ProblemData(id = 112, title = "Find Substring With Given Hash Value", topic = "Rolling Hash", lastActivity = 1704047400000L),
)

/**
 * Top-level home screen. It passes one ScaffoldState and one coroutine scope to the toolbar, the
 * drawer content and the drawer item handler, so all of them act on the same drawer. homeViewModel
 * defaults to the ViewModel from the nearest ViewModelStoreOwner, so composables that share that
 * owner get the same instance. isShowPremiumPage is not read here; it is handed unchanged to
 * BottomBarItems.
 */
@Composable
fun HomeScreen(
    homeViewModel: HomeViewModel = viewModel(),
    isShowPremiumPage: MutableState<Boolean>
) {
    // Kept across recompositions. Its drawerState is read for the gesture flag below and is
    // changed by the toolbar callback and by the drawer item handler.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    // drawerState.open() is a suspend function, so the toolbar callback has to launch it in this
    // scope. The scope is cancelled when HomeScreen leaves composition, and any drawer animation
    // still running in it is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    // Passed to NavigationItemClick together with the view model, the scope and the scaffold
    // state.
    val uriHandler = LocalUriHandler.current

        // The bottom bar only reads it, so it always receives "Home".
        val selectedScreen = remember { mutableStateOf("Home") } // Default to "Home"
        // This is read during composition, so HomeScreen recomposes when the drawer settles open
        // or closed. It feeds drawerGesturesEnabled: swiping works only while the drawer is open,
        // so the user can swipe it shut, but opening it takes the toolbar callback.
        val open = scaffoldState.drawerState.isOpen

        // The unnamed third argument to AppToolbar launches drawerState.open().
        // actionButtonClicked is given an empty lambda.
        Scaffold(modifier = Modifier,
            scaffoldState = scaffoldState,
            topBar = {
                AppToolbar(
                    toolbarTitle = stringResource(R.string.home_heading),
                    actionButtonClicked = { },
                    { coroutineScope.launch { scaffoldState.drawerState.open() } }
                )
            },
            bottomBar = {
                BottomNavigation(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp).height(64.dp),
                    backgroundColor =  colorResource(id = R.color.my_blue_1)
                ) {
                    // The 64.dp height set on BottomNavigation just above is the same height
                    // topicFooter reserves at the end of the problem list, so the two must be
                    // changed together.
                    BottomBarItems(homeViewModel, selectedScreen,isShowPremiumPage)
                }
            },
            drawerContent = {
                NavigationDrawerHeader("Algo Master")
                NavigationDrawerBody(homeViewModel.navigationItemsList,
                    NavigationItemClick(
                        uriHandler,
                        homeViewModel,
                        coroutineScope,
                        scaffoldState
                    )
                )
            },
            drawerGesturesEnabled = open) {
            // Fills the whole content area with the material3 theme background, while Scaffold,
            // Card and BottomNavigation come from the older material library.
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // ListScreenContent(homeViewModel) returns a function that is called right away,
                // so whatever it emits ends up inside this Surface.
                ListScreenContent(homeViewModel)()
            }
        }
}

/**
 * The last row of a problem list, which keeps the last problem clear of the bottom bar.
 */
@Composable
fun topicFooter() {
    // This 64.dp equals the BottomNavigation height in HomeScreen. If one changes and the other
    // does not, the last card either ends up partly under the bar or leaves a gap below it.
    Spacer(modifier = Modifier.height(64.dp))
}

/**
 * Maps a bottom-bar screen name to its icon. Matching is exact and case-sensitive, so "home" or
 * "HOME" goes to the else branch.
 */
@Composable
fun getIconForScreen(screen: String): ImageVector {
    return when (screen) {
        "Others" -> Icons.Default.Extension
        "CP" -> Icons.Default.Computer
        "Home" -> Icons.Default.Home
        "Stats" -> Icons.Default.StackedBarChart
        "Settings" -> Icons.Default.Settings
        else -> {
            // Unknown names fall back to the Home icon instead of failing; for example, "Profile"
            // gets Icons.Default.Home.
            Icons.Default.Home
        }
    }
}


/**
 * Shows a row of topic chips above a filtered list of problems. It starts with an empty list,
 * starts one background load when it enters composition, and redraws once loadProblemsList writes
 * taskList. Until then, or if the load leaves the list empty, only the "No Problems Found" message
 * is shown and the chips are hidden.
 */
@Composable
fun ListScreen(homeViewModel: HomeViewModel) {
    // Owned by ListScreen. Leaving composition cancels this scope and the load launched in it.
    val coroutineScope = rememberCoroutineScope()
    // Starts empty and is written only by loadProblemsList. An empty value selects the message
    // branch below.
    val taskList = remember { mutableStateOf<List<ProblemData>>(emptyList()) }
    val context = LocalContext.current
    // Controls filtering only. This and selectedItem both start from
    // AlgoMasterSharedPreference.CURRENT_TOPIC_FILTER, and a chip tap changes only these two local
    // states, so a new ListScreen starts again from that value.
    var selectedTopic by remember { mutableStateOf(AlgoMasterSharedPreference.CURRENT_TOPIC_FILTER) }
    // Remembered so the list keeps its scroll position across recompositions, including after the
    // topic filter changes.
    val listState = rememberLazyListState()

    // Keyed on Unit, so this runs once each time ListScreen enters composition and not on
    // recomposition. loadProblemsList launches the work in coroutineScope and returns, so the
    // effect itself finishes at once.
    LaunchedEffect(Unit) {
        // Initial data fetching logic
        loadProblemsList(
            coroutineScope = coroutineScope,
            taskList = taskList,
            homeViewModel = homeViewModel,
            context = context
        )
    }

    // Chip labels in display order, 23 in all. "All Topics" is a special value that the filter
    // treats as matching every problem; every other label must equal a ProblemData.topic string
    // exactly.
    val list = listOf(
        "All Topics",
        "Array",
        "Binary",
        "Bitmasks",
        "Dynamic Programming",
            "Graph",
        "Heap",
        "Interval",
        "Line Sweep",
        "Linked List",
        "Matrix",
        "Merge Sort",
        "Minimum Spanning Trees",
        "Prefix State Map",
        "Queries",
        "Rolling Hash",
        "Segment Trees",
        "Sieve of Eratosthenes",
        "Sliding Window",
        "String",
        "Topological Sort",
        "Tree",
        "Trie",
    )
    // Controls chip highlighting only. The click handler keeps it equal to selectedTopic.
    var selectedItem by remember { mutableStateOf(AlgoMasterSharedPreference.CURRENT_TOPIC_FILTER) }

    // This checks the full loaded list, not the filtered one. A topic with no matching problems
    // therefore shows an empty list with only the footer, not this message.
    if (taskList.value.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text("No Problems Found")
                }
            } else {
                // The two paddings add up: 4.dp on each side, 0 + 1 = 1.dp at the top and 0 + 10 =
                // 10.dp at the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 0.dp)
                        .padding(top = 1.dp, bottom = 10.dp)
                ) {
                    // LazyRow composes the chips lazily and lets all 23 labels scroll sideways.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Modifier order matters here. The first padding(4.dp) is a margin outside
                        // the clip, the colour and the click area. clip comes before background so
                        // the fill has rounded corners. The last padding is space inside the
                        // coloured, clickable pill.
                        items(list) { topic ->
                            // Topic chip, highlighted when selected
                            Text(
                                text = topic,
                                color = if (selectedItem == topic) Color.White else Color.Black,
                                style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier
                                    .padding(4.dp)
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(
                                        if (selectedItem == topic) colorResource(id = R.color.my_blue_1)
                                        else Color.LightGray
                                    )
                                    .clickable {
                                        // Both states are set together, so the highlighted chip
                                        // and the filtered list always agree. Tapping the chip
                                        // that is already selected changes nothing.
                                        selectedItem = topic
                                        selectedTopic = topic
                                    }
                                    .padding(horizontal = 12.dp, vertical = 6.dp)
                            )
                        }
                    }
                    // Rows are added one at a time without keys, so Compose tracks them by
                    // position. The shared listState keeps the scroll offset when the filter
                    // changes.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        state = listState
                    ) {
                        // Filtering data based on selected topic
                        val filteredList = taskList.value.filter {
                            // A problem passes if its topic equals the chosen chip exactly, and
                            // every problem passes when "All Topics" is chosen; with the static
                            // list, "Heap" leaves ids 74 and 75. The filter runs inside the
                            // LazyColumn content lambda, so it is redone whenever that lambda
                            // reruns after taskList or selectedTopic changes.
                            it.topic == selectedTopic || selectedTopic == "All Topics"
                        }
                        // index is the position within filteredList, not within taskList. With the
                        // freshly sorted static list and "Heap" selected, id 74 gets index 0 and
                        // id 75 gets index 1.
                        filteredList.forEachIndexed { index, item ->
                            item{
                                // ListItemContent receives the whole taskList state as well as the
                                // item and its index. The function it returns is called with this
                                // item's LazyItemScope.
                                ListItemContent(item, index, taskList, homeViewModel)(this)
                            }
                        }
                        // Added after the problems, so it is always the last row, even when the
                        // filter leaves no problems.
                        item{
                            topicFooter()
                        }
                    }
                }
            }
}


/**
 * Draws one problem as a clickable card: the title on one line, a line with the relative time and
 * the topic under it, and a coloured dot at the right end. It holds no state; all data and the
 * click action come from the caller.
 */
@Composable
fun ProblemCard(
    taskName: String,
    topicName: String,
    lastActivity: Long,
    bgColor: Color,
    onClick: () -> Unit
) {

    // The outer padding comes before shadow and clickable, so it lies outside both, and the gaps
    // between cards do not respond to taps. The bottom padding is 0, so neighbouring cards are
    // separated only by the next card's 4.dp top padding.
    Card(modifier = Modifier.fillMaxWidth()
        .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 0.dp)
        .shadow(15.dp)
        .clickable { onClick() },
        backgroundColor = MaterialTheme.colorScheme.background,
    ){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) here and the Spacer's weight(0.3f) share the width that is left after the
        // dot. The text gets 1/1.3 of it, about 77%, and the spacer about 23%; for example, 260.dp
        // left over gives 200.dp and 60.dp.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            // A long title is cut to one line with an ellipsis, so it cannot add lines to the
            // card.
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
                // Both spans set 12.sp explicitly; the " • " between them takes its size from
                // bodySmall.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontSize = 12.sp,
                            )
                        ) {
                            append(getTimeAgo(lastActivity))
                        }
                        append(" • ") // Central dot
                        withStyle(
                            style = SpanStyle(
                                fontSize = 12.sp,
                            )
                        ) {
                            append(topicName)
                        }
                    },
                    style = MaterialTheme.typography.bodySmall
                )

            }
        }
        Spacer(modifier = Modifier.weight(0.3f))
        // Color Box
        Row(

            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // bgColor is the only styling of the card that the caller chooses.
            ColoredBoxWithText(bgColor)
        }
    }
}
}


/**
 * Draws a filled circle 22.dp across in the given colour.
 */
@Composable
fun ColoredBoxWithText(color: Color) {
    // clip comes before background, so the colour is painted inside the circle; with the order
    // reversed, the full square would be filled.
    Box(
        modifier = Modifier
            .size(22.dp)
            .clip(CircleShape)
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "",
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }
}


/**
 * This loads the problem list into taskList in the background and returns at once. The caller
 * sees the result only through recomposition when taskList.value changes.
 */
fun loadProblemsList(
    coroutineScope: CoroutineScope,
    taskList: MutableState<List<ProblemData>>,
    homeViewModel: HomeViewModel,
    context: Context
) {
    // Runs on the IO dispatcher in the scope the caller passes in, so the preference read and
    // write happen off the main thread, and cancelling that scope cancels this job. In the empty
    // branch the save happens before taskList is assigned, so a save that throws leaves nothing
    // shown for this load.
    coroutineScope.launch(Dispatchers.IO) {
        // Any exception is printed and swallowed. taskList then keeps its previous value, which
        // is empty on first entry.
        try {
            // A non-empty stored list is shown exactly as read, because taskList is set before
            // syncProblemsList runs. Only an empty store falls back to the static problemsList.
            // That list is sorted ascending by lastActivity, oldest first, saved, and then shown.
            // sortedBy is stable, so entries with equal timestamps keep their declaration order.
            // Most entries share one timestamp, so they stay in id order.
            val list = homeViewModel.getListFromSharedPreferences()

            // Check if SharedPreferences list is not empty
            if (list.isNotEmpty()) {
                // Update the taskList with data from SharedPreferences
                taskList.value = list

                // Sync with static problemsList
                homeViewModel.syncProblemsList(problemsList)
            } else {
                // Fetch data from static problemsList
                val fetchedList = problemsList.sortedBy { it.lastActivity }

                // Save the fetched list to SharedPreferences
                homeViewModel.saveListToSharedPreferences(fetchedList)

                // Update the taskList with static data
                taskList.value = fetchedList
            }
        } catch (e: Exception) {
            // Handle any exceptions during the process
            e.printStackTrace()
        }
    }
}
