package com.example.algomaster.utils.googleBilling

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.lang.ref.WeakReference

/**
 * The app's one link to Google Play Billing: it connects at the app's start, offers the products
 * that the premium page sells, launches their purchase flow, and sets SUB_STATUS once a purchase
 * is completed and acknowledged, or found already owned when it connects.
 */
object GoogleBillingSdkOperation : PurchasesUpdatedListener {

    private val products = mapOf("monthly_plan" to ProductType.SUBS, "lifetime_plan" to ProductType.INAPP)

    private val productsDetails = MutableStateFlow<List<ProductDetails>>(emptyList())

    /**
     * The details of every product that the store answered for, monthly and lifetime plans alike.
     */
    val productsDetailsUpdate: StateFlow<List<ProductDetails>> = productsDetails

    private lateinit var billingClient: BillingClient

    /**
     * The activity that the purchase flow opens over; MainActivity sets it.
     */
    var activity: WeakReference<Activity> = WeakReference(null)

    fun connect(client: BillingClient) {
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingResponseCode.OK) {
                    products.values.distinct().forEach { type ->
                        queryProductDetails(type)
                        restorePurchases(type)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    // The store takes one product type per query.
    private fun queryProductDetails(type: String) {
        val productList = products.filterValues { it == type }.keys.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        ) { result, detailsList ->
            if (result.responseCode == BillingResponseCode.OK) {
                productsDetails.update { old -> old.filter { it.productType != type } + detailsList }
            }
        }
    }

    private fun restorePurchases(type: String) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
            if (result.responseCode == BillingResponseCode.OK) handlePurchases(purchases)
        }
    }

    fun launchBillingFlow(productId: String) {
        val details = productsDetails.value.find { it.productId == productId } ?: return
        val activity = activity.get() ?: return
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // A subscription is bought through one of its offers; a one-time product has none.
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        )
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingResponseCode.OK) handlePurchases(purchases.orEmpty())
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            if (purchase.isAcknowledged) {
                AlgoMasterSharedPreference.SUB_STATUS = true
            } else {
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                ) { ackResult ->
                    if (ackResult.responseCode == BillingResponseCode.OK) AlgoMasterSharedPreference.SUB_STATUS = true
                }
            }
        }
    }
}
