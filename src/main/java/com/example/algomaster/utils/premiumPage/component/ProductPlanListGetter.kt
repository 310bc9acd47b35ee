/*
 * Exposes an unbound reference to PremiumState's productPlanList, invoked with a PremiumState
 * receiver.
 */
package com.example.algomaster.utils.premiumPage.component

import com.example.algomaster.utils.premiumPage.PremiumState

internal val productPlanListGetter = PremiumState::productPlanList
