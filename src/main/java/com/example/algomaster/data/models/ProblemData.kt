package com.example.algomaster.data.models

/**
 * Equality covers all four fields, including mutable title, topic and lastActivity.
 */
data class ProblemData(
    val id: Int,
    var title: String,
    var topic: String,
    var lastActivity: Long
)
