/*
 * Sorts problems by lastActivity in ascending order using compareValues, so a null lastActivity
 * comes first; a null problem throws through the !! operator.
 */
package com.example.algomaster.screens

import com.example.algomaster.data.models.ProblemData
import kotlin.comparisons.compareValues

internal class LastActivityComparator : Comparator<ProblemData> {
    override fun compare(
        o1: ProblemData?,
        o2: ProblemData?,
    ): Int = compareValues(o1!!.lastActivity, o2!!.lastActivity)
}
