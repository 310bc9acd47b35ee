/*
 * Builds the premium screen's plan list from billing product details. At construction the view
 * model subscribes to the billing operation's product-details stream. Each emitted list replaces
 * both state lists, with every product mapped to a monthly, annual or one-time plan.
 */
package com.example.algomaster.utils.premiumPage

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.example.algomaster.utils.googleBilling.GoogleBillingSdkOperation
import com.example.algomaster.utils.googleBilling.toAnnualPlan
import com.example.algomaster.utils.googleBilling.toMonthlyPlan
import com.example.algomaster.utils.googleBilling.toOneTimePlan

class PremiumViewModel(initialState: PremiumState, val repo: PremiumRepository) :
    MavericksViewModel<PremiumState>(initialState) {

    init {
        initPricingList()
    }

    companion object : MavericksViewModelFactory<PremiumViewModel, PremiumState> {
        override fun create(viewModelContext: ViewModelContext, state: PremiumState): PremiumViewModel {
            // Mavericks calls this to build the view model, and each call gets a new repository.
            return PremiumViewModel(state, PremiumRepository())
        }
    }

    private fun initPricingList() {
        GoogleBillingSdkOperation.productsDetailsUpdate.setOnEach {
            // The monthly amount stays null when no product has the id "monthly_plan".
            val productList = it
            // Price of the monthly plan, handed to every plan mapper
            val monthlyMarkedAmount =
                productList.find { it.productId == "monthly_plan" }?.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.priceAmountMicros

            // Both lists are replaced together, and map keeps the order, so productPlanList stays
            // index-aligned with productList.
            copy(productList = it,
                productPlanList =
                    it.map {
                        // A "subs" product whose first billing period is "P1M" becomes monthly.
                        // Any other or null period becomes annual, and every other product type
                        // becomes one-time.
                        when (it.productType) {
                            "subs" -> when (
                                    it.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.billingPeriod
                                ) {
                                    "P1M" -> toMonthlyPlan(it, monthlyMarkedAmount)
                                    else -> toAnnualPlan(it, monthlyMarkedAmount)
                                }

                            else -> { toOneTimePlan(it, monthlyMarkedAmount) }
                        }

                    }
            )
        }
    }
}
