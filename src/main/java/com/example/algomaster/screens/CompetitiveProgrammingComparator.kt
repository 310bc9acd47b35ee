/*
 * Orders competitive problems by ascending lastActivity, so the smallest value comes first when
 * sorting.
 */
package com.example.algomaster.screens

import com.example.algomaster.data.models.CompetitiveProblemData

class CompetitiveProgrammingComparator<T> : Comparator<CompetitiveProblemData> {
    override fun compare(o1: CompetitiveProblemData, o2: CompetitiveProblemData): Int {
        return compareValues(o1.lastActivity, o2.lastActivity)
    }
}
