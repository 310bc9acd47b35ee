package com.example.algomaster.utils.googleBilling

import com.android.billingclient.api.ProductDetails

/**
 * One plan as the premium page shows it: its product id, its formatted price and how much it
 * saves against paying monthly, such as "58%".
 */
data class PurchasePlanClass(
    val productId: String = "",
    val planPrice: String = "",
    val offPercentage: String = "0%"
)

fun toMonthlyPlan(productDetails: ProductDetails, monthlyMarkedAmount: Long?) =
    toSubscriptionPlan(productDetails, monthlyMarkedAmount, 1)

fun toAnnualPlan(productDetails: ProductDetails, monthlyMarkedAmount: Long?) =
    toSubscriptionPlan(productDetails, monthlyMarkedAmount, 12)

// A subscription's price is the first pricing phase of its first offer.
private fun toSubscriptionPlan(productDetails: ProductDetails, monthlyMarkedAmount: Long?, months: Int): PurchasePlanClass {
    val phase = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
    return toPlan(productDetails, phase?.formattedPrice, phase?.priceAmountMicros, monthlyMarkedAmount, months)
}

/**
 * A one-time plan is weighed against twelve months of the monthly plan.
 */
fun toOneTimePlan(productDetails: ProductDetails, monthlyMarkedAmount: Long?): PurchasePlanClass {
    val offer = productDetails.oneTimePurchaseOfferDetails
    return toPlan(productDetails, offer?.formattedPrice, offer?.priceAmountMicros, monthlyMarkedAmount, 12)
}

/**
 * The saving is the share of `months` monthly payments (monthlyMarkedAmount, in micros) that the
 * plan's price leaves out, rounded down; with no monthly price, or a dearer plan, it is 0%.
 */
private fun toPlan(
    productDetails: ProductDetails,
    formattedPrice: String?,
    priceMicros: Long?,
    monthlyMarkedAmount: Long?,
    months: Int
): PurchasePlanClass {
    val markedMicros = (monthlyMarkedAmount ?: 0L) * months
    val saving = if (priceMicros == null || markedMicros <= 0L) 0L
    else ((markedMicros - priceMicros) * 100 / markedMicros).coerceAtLeast(0L)
    return PurchasePlanClass(productDetails.productId, formattedPrice ?: "", "$saving%")
}
