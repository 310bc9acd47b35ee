/*
 * A competitive problem record; equals and hashCode use all five fields.
 */
package com.example.algomaster.data.models

data class CompetitiveProblemData(
    val id: Int,
    var name: String,
    var topic: String,
    var platform: String,
    var lastActivity: Long
)
