// The app as the host, Robolectric, starts it here: the same start, with the billing service's
// stand-in (StubBillingClient) in place of Google Play's. robolectric.properties names it.
package com.example.algomaster.host

import com.android.billingclient.api.BillingClient
import com.example.algomaster.AlgoMasterApplication
import com.example.algomaster.utils.googleBilling.GoogleBillingSdkOperation

class HostApplication : AlgoMasterApplication() {
    lateinit var billing: StubBillingClient

    override fun billingClient(): BillingClient = StubBillingClient(GoogleBillingSdkOperation).also { billing = it }
}
