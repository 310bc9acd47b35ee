/*
 * Shows one competitive-programming problem inside a Scaffold that has a toolbar and a navigation
 * drawer. The scrolling body lists the problem name, a button that opens the problem's link, the
 * statement and a read-only code block. The name, statement, link and problem id are read from
 * HomeViewModel. The code text comes from a map of solution strings in this file, looked up by
 * that id. On first composition the screen also starts a background search of the saved problem
 * list for AlgoMasterSharedPreference.CURRENT_PROBLEM_ID and, back on the main thread, puts any
 * match into a local state holder.
 */
package com.example.algomaster.screens

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.algomaster.R
import com.example.algomaster.components.AppToolbar
import com.example.algomaster.components.NavigationDrawerBody
import com.example.algomaster.components.NavigationDrawerHeader
import com.example.algomaster.data.models.CompetitiveProblemData
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The model parameter defaults to viewModel(), so the screen gets the HomeViewModel of the current
 * ViewModelStoreOwner and shares it with anything else resolving the same owner; the same instance
 * is passed down to the drawer handler and to CompetitiveProblemComponent.
 */
@Composable
fun CompetitiveProblemScreen(model: HomeViewModel = viewModel()) {
    val context = LocalContext.current
    // This one scope is cancelled when the screen leaves composition, so the drawer animations,
    // the link click and the background load all stop with it.
    val coroutineScope = rememberCoroutineScope()
    // The placeholder (id 1, empty strings, lastActivity 0) stays until the background load finds
    // a matching problem; if none matches, the placeholder is never replaced, and remember keeps
    // whichever value is current across recompositions.
    val competitiveProblemData = remember {
        mutableStateOf(
            CompetitiveProblemData(
                id = 1,
                name = "",
                topic = "",
                platform = "",
                lastActivity = 0
            )
        )
    }
    val uriHandler = LocalUriHandler.current
    // The Unit key makes this run once each time the screen enters composition. The load is
    // launched into coroutineScope, not into this effect's own scope, so the effect body returns
    // at once and the job lives as long as the remembered scope.
    LaunchedEffect(Unit) {
        getCompetitiveProblemDataByCoroutine(
            coroutineScope,
            AlgoMasterSharedPreference.CURRENT_PROBLEM_ID,
            competitiveProblemData,
            model
        )
    }
    val scaffoldState = rememberScaffoldState()
    // drawerGesturesEnabled is true only while the drawer is open, so a swipe can close the drawer
    // but not open it; opening happens only through the navigation icon.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppToolbar(
                "CP Problem",
                actionButtonClicked = {

                },
                navigationIconClick = {
                    coroutineScope.launch {
                        // open() and close() are suspend functions that animate the drawer, which
                        // is why the toggle runs inside a launched coroutine rather than directly
                        // in the click callback.
                        if (scaffoldState.drawerState.isOpen) {
                            scaffoldState.drawerState.close()
                        } else {
                            scaffoldState.drawerState.open()
                        }
                    }
                }
            )
        },
        drawerContent = {
            NavigationDrawerHeader(headerTitle = "Algo Master")
            NavigationDrawerBody(model.navigationItemsList, onClick = {
                handleNavigationItem(it, uriHandler, model, coroutineScope, scaffoldState)
                coroutineScope.launch {
                    // handleNavigationItem is called synchronously first; the drawer is closed
                    // afterwards in a separate coroutine, so the close animation starts whatever
                    // the handler did.
                    scaffoldState.drawerState.close()
                }
            })
        },
        drawerGesturesEnabled = scaffoldState.drawerState.isOpen,
        content = {
            CompetitiveProblemComponent(model, coroutineScope,context)
            BackHandler(false) {

            }
        }
    )

}

// Solution code snippets keyed by problem id
val competitiveProblemSolutions = mapOf(
    1 to """#include <bits/stdc++.h>
using namespace std;

int neighborX[4] = {0, 0, 1, -1};
int neighborY[4] = {1, -1, 0, 0};

int n, m, answer = 0;
int vis[1010][1010];
char grid[1010][1010];

bool isValid (int y, int x) {
  if (y < 0) return false;
  if (x < 0) return false;
  if (y >= n) return false;
  if (x >= m) return false;
  if (grid[y][x] == '#') return false;
  return true;
}

void DFS (int y, int x) {
  vis[y][x] = 1;
  for (int i = 0 ; i < 4 ; i++) {
    int newX = x + neighborX[i];
    int newY = y + neighborY[i];
    if (isValid(newY, newX)) {
      if (!vis[newY][newX]) {
        DFS(newY, newX);
      }
    }
  }
}

int main() {
    cin >> n >> m;
    for (int i = 0 ; i < n ; i++) {
      for (int j = 0 ; j < m ; j++) {
        cin >> grid[i][j];
        vis[i][j] = 0;
      }
    }
    for (int i = 0 ; i < n ; i++) {
      for (int j = 0 ; j < m ; j++) {
        if (grid[i][j] == '.' && !vis[i][j]) {
          DFS(i, j);
          answer++;
        }
      }
    }
    cout << answer << endl;
    return 0;
}
""",
    2 to """int main(){
	cin >> T;
	for(int t = 0; t < T; t++){
		cin >> n >> k;
		
		llint ub = 2e9, lb = 0, mid;
		while(ub-lb>1){
			mid = (ub+lb)/2;
			if(mid-mid/n >= k) ub = mid;
			else lb = mid;
		}
		cout << ub << endl;
	}
	
	return 0;
}
""",
    3 to """int main() {
    std::ios::sync_with_stdio(false);
    std::cin.tie(nullptr);
    
    int n;
    std::cin >> n;
    
    std::vector<int> f(n + 1);
    std::iota(f.begin(), f.end(), 0);
    
    for (int i = 2; i * i <= n; i++) {
        for (int j = i * i; j <= n; j += i * i) {
            while (f[j] % (i * i) == 0) {
                f[j] /= i * i;
            }
        }
    }
    
    i64 ans = 0;
    std::vector<int> cnt(n + 1);
    for (int i = 1; i <= n; i++) {
        ans += 2 * cnt[f[i]] + 1;
        cnt[f[i]]++;
    }
    
    std::cout << ans << "\n";
    
    return 0;
}"""
)

/**
 * Returns the stored snippet for ids 1, 2 and 3; any other id gives an empty string, not null, so
 * callers always get text to display.
 */
fun getCompetitiveProblemSnippet(questionId: Int): String {
    return competitiveProblemSolutions[questionId] ?: ""

}

@Composable
fun CompetitiveProblemComponent(
    homeViewModel: HomeViewModel,
    coroutineScope: CoroutineScope,
    context: Context
) {
    // A null id shows the placeholder text, and a non-null id goes through the map lookup. For
    // example, id 2 yields the second snippet, while id 7 yields an empty code block.
    val problemId = homeViewModel.competitiveProblemId.value
    val codeSnippetToDisplay = if (problemId != null) {
        try {
            getCompetitiveProblemSnippet(problemId)
        } catch (e: NumberFormatException) {
            "DefaultCodeSnippet"
        }
    } else {
        "DefaultCodeSnippet"
    }
    // Holds two lazy items: a header block with the title, link card and statement, and a separate
    // item for the code block.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white))
            .padding(10.dp)
    ) { // Competitive Programming Problem Title Name
        item {
            // A null name from the view model falls back to the fixed placeholder text, so the
            // title Text always has a value.
            val problemName = homeViewModel.competitiveProblemName.value ?: "DefaultProblemName"
            Text(
                text = problemName,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.quicksand_medium)),
                    fontSize = 26.sp,
                    color = colorResource(id = R.color.black),
                    fontWeight = FontWeight.ExtraBold
                ),
                modifier = Modifier
                    .padding(
                        end = 10.dp, bottom = 10.dp
                    )

            )
            // The bordered card groups a label and the link button in one vertically centred row.
            Card(
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(1.dp, colorResource(id = R.color.black))
            ) {
                // Leet code problem Button
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .background(colorResource(id = R.color.snow_white))
                        .padding(5.dp)
                        .wrapContentHeight()
                ) {
                    Text(
                        text = "This is the Leetcode Problem",
                        style = TextStyle(
                            fontFamily = FontFamily(Font(R.font.quicksand_medium)),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            color = colorResource(id = R.color.black)
                        )
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // The click launches a coroutine in the screen's scope; openUrlInBrowser is
                    // called only when leetCodeLink is non-null, so a missing link makes the
                    // button do nothing.
                    OutlinedButton(onClick = { // This is the function to open the leetcode website in the browser
                        coroutineScope.launch {
                            if (homeViewModel.leetCodeLink.value != null)
                                homeViewModel.openUrlInBrowser(
                                    context,
                                    homeViewModel.leetCodeLink.value!!
                                )
                        }
                    }, colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.white),
                    ), border = BorderStroke(
                        1.dp, color = colorResource(id = R.color.black)
                    ), modifier = Modifier
                        .padding(2.dp)
                        .height(30.dp),
                        contentPadding = PaddingValues(
                            horizontal = 2.dp, vertical = 2.dp
                        )
                    ) {
                        Text(
                            text = "My Solution",
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.quicksand_bold)),
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))

            //Competitive Programming Problem Statement
            val problemStatement =
                homeViewModel.competitiveProblemStatement.value ?: "DefaultProblemStatement"
            // A null statement shows the placeholder text, in the same way as the title above.
            Text(
                text = problemStatement,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.quicksand_medium)),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold, color = colorResource(id = R.color.black)
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        item {
            // A disabled BasicTextField serves as a display: enabled = false blocks focus and
            // typing, and onValueChange drops any input, so the shown text always equals
            // codeSnippetToDisplay. The black background with white text forms the code panel, and
            // maxLines = 10 limits the field's height to ten lines.
            BasicTextField(
                value = codeSnippetToDisplay,
                onValueChange = { x: String -> },
                modifier = Modifier
                    .padding(4.dp)
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.black))
                    .padding(5.dp), maxLines = 10,
                textStyle = LocalTextStyle.current.copy(
                    fontFamily = FontFamily(Font(R.font.quicksand_semibold)),
                    color = Color.White
                ), enabled = false
            )
        }
    }
}

/**
 * Scans the list the view model returns and gives back the first entry whose id equals problemId.
 * With duplicate ids the earliest one wins; an empty list or no match returns null.
 */
fun getCompetitiveProblemDataFromSharedPreferences(
    homeViewModel: HomeViewModel,
    problemId: Int
): CompetitiveProblemData? {

    homeViewModel.getCompetitiveProgrammingListFromSharedPreferences().forEach {
        if (it.id == problemId) // we got the required data , now we need to just return the value
        {
            // forEach is inline, so this return leaves the whole function at once instead of only
            // ending the current lambda call.
            return it
        }
    }
    return null // we couldn't find a competitive programming question with a matching id

}

/**
 * Starts the work and returns immediately; the caller learns the result only when problemData
 * changes.
 */
fun getCompetitiveProblemDataByCoroutine(
    coroutineScope: CoroutineScope,
    problemId: Int,
    problemData: MutableState<CompetitiveProblemData>,
    homeViewModel: HomeViewModel
) {
    // The saved-preferences read and list search run on Dispatchers.IO, so the composing thread is
    // not held while the list is read.
    coroutineScope.launch(Dispatchers.IO) {
        try {
            val competitiveProblemData =
                getCompetitiveProblemDataFromSharedPreferences(homeViewModel, problemId)
            // The MutableState is written back on Dispatchers.Main; when the search returned null,
            // the previous value is left as it was.
            withContext(Dispatchers.Main) {
                if (competitiveProblemData != null) {
                    problemData.value = competitiveProblemData
                }
            }
        } catch (e: Exception) {
            // Any exception thrown by the read or the search is printed and not rethrown, so the
            // screen keeps its current problemData.
            e.printStackTrace()
        }
    }
}
