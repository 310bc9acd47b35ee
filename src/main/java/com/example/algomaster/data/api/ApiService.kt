/*
 * An empty interface: it declares no members, so implementers need supply nothing.
 */
package com.example.algomaster.data.api

interface ApiService {
}
