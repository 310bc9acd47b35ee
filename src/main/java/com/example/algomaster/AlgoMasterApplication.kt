package com.example.algomaster

import android.app.Application
import com.airbnb.mvrx.Mavericks
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.chibatching.kotpref.Kotpref
import com.example.algomaster.utils.googleBilling.GoogleBillingSdkOperation
import splitties.init.injectAsAppCtx

/**
 * Starts what the libraries need, which their own start-up providers would do after manifest
 * merging, then connects to Google Play Billing.
 */
open class AlgoMasterApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        injectAsAppCtx()
        Kotpref.init(this)
        Mavericks.initialize(this)
        GoogleBillingSdkOperation.connect(billingClient())
    }

    protected open fun billingClient(): BillingClient = BillingClient.newBuilder(this)
        .setListener(GoogleBillingSdkOperation)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()
}
