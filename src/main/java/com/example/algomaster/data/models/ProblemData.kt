package com.example.algomaster.data.models

/**
 * Equality covers all four fields, including mutable name, topic and lastActivity.
 */
data class ProblemData(
    val id: Int,
    var name: String,
    var topic: String,
    var lastActivity: Long
)
