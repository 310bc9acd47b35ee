/*
 * Declares an empty repository class, handed to the premium view model when it is built.
 */
package com.example.algomaster.utils.premiumPage

class PremiumRepository {
}
