package com.example.algomaster.viewmodels

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.algomaster.data.models.CompetitiveProblemData
import com.example.algomaster.data.models.ProblemData
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.navigation.AlgoMasterRouter
import com.example.algomaster.navigation.NavigationItem
import com.example.algomaster.navigation.Screen
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HomeViewModel : ViewModel() {

    val screens = listOf(
        "Home",
        "CP",
        "Stats",
        "Settings"
    )


    val navigationItemsList = listOf(
        NavigationItem(
            title = "Home",
            description = "Home Screen",
            itemId = "homeScreen",
            Icons.Filled.Home
        ),
        NavigationItem(
            title = "Privacy Policy",
            description = "Privacy Policy",
            itemId = "privacyPolicyScreen",
            Icons.Filled.PrivacyTip
        )
    )
    fun navigateToThisScreen(itemId: String) {
           if(itemId == "homeScreen")  AlgoMasterRouter.navigateTo(Screen.HomeScreen) else AlgoMasterRouter.navigateTo(Screen.HomeScreen)
    }


    /**
     * The labels must match the strings in screens exactly; any other label goes to the home
     * screen.
     */
    fun navigationWithBottomBar(itemId: String) {
        when(itemId) {
            "Home" -> AlgoMasterRouter.navigateTo(Screen.HomeScreen)
            "CP" -> AlgoMasterRouter.navigateTo(Screen.CompetitiveScreen)
            "Stats" -> AlgoMasterRouter.navigateTo(Screen.StatsScreen)
            "Settings" -> AlgoMasterRouter.navigateTo(Screen.SettingsScreen)
            else -> AlgoMasterRouter.navigateTo(Screen.HomeScreen)
        }
    }

    val problemName = MutableLiveData<String?>()
    val problemTopic = MutableLiveData<String?>()
    val problemId = MutableLiveData<Int?>()

    val competitiveProblemName = MutableLiveData<String?>()
    val competitiveProblemStatement = MutableLiveData<String?>()
    val competitiveProblemId = MutableLiveData<Int?>()
    val competitiveProblemPlatform = MutableLiveData<String?>()
    // No problem carries a link yet, so this stays null.
    val leetCodeLink = MutableLiveData<String?>()


    /**
     * A null item clears all three fields but still navigates. The fields are set before
     * navigating, so they already hold the chosen problem when the route changes.
     */
    fun setCurrentTaskData(item: ProblemData?) {
        problemName.value = item?.title
        problemTopic.value = item?.topic
        problemId.value = item?.id
        AlgoMasterRouter.navigateTo(Screen.ProblemScreen)
    }


    /**
     * A null item clears all four fields but still navigates.
     */
    fun setCurrentCompetitiveTaskData(item: CompetitiveProblemData?) {
        competitiveProblemName.value = item?.name
        competitiveProblemStatement.value = item?.topic
        competitiveProblemId.value = item?.id
        competitiveProblemPlatform.value = item?.platform
        AlgoMasterRouter.navigateTo(Screen.CompetitiveProblemScreen)
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Functions related to the Problem
    // ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    fun getListFromSharedPreferences(): List<ProblemData> {
            val jsonString = AlgoMasterSharedPreference.PROBLEMS_LIST

            // An empty stored string means nothing has been saved yet, so an empty list is
            // returned instead of parsing.
            return if (jsonString == "") {
                emptyList()
            } else {
                val type = object : TypeToken<List<ProblemData>>() {}.type
                Gson().fromJson(jsonString, type)
            }
        }


    fun getCompetitiveProgrammingListFromSharedPreferences() : List<CompetitiveProblemData>
    {
        val jsonString = AlgoMasterSharedPreference.COMPETITIVE_PROBLEMS_LIST
        return if(jsonString == "") {
            emptyList()
        } else {
            val type = object : TypeToken<List<CompetitiveProblemData>>() {}.type
            Gson().fromJson(jsonString, type)
        }
    }


    /**
     * Merges by id. Each kept entry keeps its stored lastActivity, and only name and topic are
     * taken from the new data. For example, stored ids [1,2,3] and new ids [2,3,4] give: drop 1,
     * refresh 2 and 3, append 4, then sort. Duplicate ids in newProblems are all appended if new,
     * and only the first one is used for a refresh. Each step scans both lists, so the cost grows
     * with their product.
     */
    fun syncProblemsList(newProblems: List<ProblemData>) {
            val existingProblems = getListFromSharedPreferences().toMutableList()

            // Collect new problems that do not already exist in the existing list
            val problemsToAdd = newProblems.filter { newProblem ->
                existingProblems.none { existingProblem ->
                    existingProblem.id == newProblem.id
                }
            }

            // Remove existing problems that are not present in the new list
            existingProblems.removeAll { existingProblem ->
                newProblems.none { newProblem ->
                    existingProblem.id == newProblem.id
                }
            }

            // Update existing problems with data from the new list if necessary
            existingProblems.forEach { existingProblem ->
                val matchingNewProblem = newProblems.find { it.id == existingProblem.id }
                // After the removal above, every remaining entry has a match here.
                if (matchingNewProblem != null) {
                    existingProblem.title = matchingNewProblem.title
                    existingProblem.topic = matchingNewProblem.topic
                }
            }

            // Add the problems that need to be added to the existing list
            existingProblems.addAll(problemsToAdd)

            // Sort existing problems by the last activity time in ascending order (oldest first)
            val sortedProblems = existingProblems.sortedBy { it.lastActivity }

             // Sorting is stable, so entries with equal lastActivity keep their merged order, with
             // newly added ones after the kept ones.
             saveListToSharedPreferences(sortedProblems)
    }


    /**
     * Same merge as syncProblemsList, applied to the competitive list; platform is not refreshed
     * from the new data.
     */
    fun syncCompetitiveProblemsList(newProblems: List<CompetitiveProblemData>) {
        val existingProblems = getCompetitiveProgrammingListFromSharedPreferences().toMutableList()

        // Collect new problems that do not already exist in the existing list
        val problemsToAdd = newProblems.filter { newProblem ->
            existingProblems.none { existingProblem ->
                existingProblem.id == newProblem.id
            }
        }

        // Remove existing problems that are not present in the new list
        existingProblems.removeAll { existingProblem ->
            newProblems.none { newProblem ->
                existingProblem.id == newProblem.id
            }
        }

        // Update existing problems with data from the new list if necessary
        existingProblems.forEach { existingProblem ->
            val matchingNewProblem = newProblems.find { it.id == existingProblem.id }
            if (matchingNewProblem != null) {
                existingProblem.name = matchingNewProblem.name
                existingProblem.topic = matchingNewProblem.topic
            }
        }

        // Add the problems that need to be added to the existing list
        existingProblems.addAll(problemsToAdd)

        // Sort existing problems by the last activity time in ascending order (oldest first)
        val sortedProblems = existingProblems.sortedBy { it.lastActivity }

        saveCompetitiveListToSharedPreferences(sortedProblems)
    }



    /**
     * The timestamp is written into the parsed element itself, so lastActivity must stay mutable.
     * An unknown id leaves every timestamp as it was, and the list is still re-sorted and saved.
     */
    fun markProblemAsDoneToday(problemId: Int) {
            val existingProblems = getListFromSharedPreferences()
            existingProblems.find { it.id == problemId }?.let { it.lastActivity = System.currentTimeMillis() }

            // Sort existing problems by the last activity time in ascending order (oldest first)
            val sortedProblems = existingProblems.sortedBy { it.lastActivity }

            saveListToSharedPreferences(sortedProblems)
    }



    /**
     * An unknown id leaves timestamps unchanged, but the list is still re-sorted and saved.
     */
    fun markCompetitiveProblemAsDoneToday(problemId: Int) {
        val existingProblems = getCompetitiveProgrammingListFromSharedPreferences()
        existingProblems.find { it.id == problemId }?.let { it.lastActivity = System.currentTimeMillis() }

        // Sort existing problems by the last activity time in ascending order (oldest first)
        val sortedProblems = existingProblems.sortedBy { it.lastActivity }

        saveCompetitiveListToSharedPreferences(sortedProblems)
    }


    /**
     * This overwrites the whole stored list. An empty list is saved as "[]", not "", so it still
     * goes through parsing when read back.
     */
    fun saveListToSharedPreferences(list: List<ProblemData>) {
        val jsonString = Gson().toJson(list)
        AlgoMasterSharedPreference.PROBLEMS_LIST = jsonString
    }

    fun saveCompetitiveListToSharedPreferences(list: List<CompetitiveProblemData>) {
        val jsonString = Gson().toJson(list)
        AlgoMasterSharedPreference.COMPETITIVE_PROBLEMS_LIST = jsonString
    }

    fun openUrlInBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
