/*
 * Holds the premium screen's state: the raw billing product details and the plan objects mapped
 * from them, both empty by default.
 */
package com.example.algomaster.utils.premiumPage

import com.airbnb.mvrx.MavericksState
import com.android.billingclient.api.ProductDetails
import com.example.algomaster.utils.googleBilling.PurchasePlanClass

data class PremiumState(
    val productList: List<ProductDetails> = listOf(),
    val productPlanList: List<PurchasePlanClass> = listOf()
) : MavericksState
