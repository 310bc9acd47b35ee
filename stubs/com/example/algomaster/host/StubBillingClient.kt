// Stand-in for Google Play's billing service, which is not on these machines: the BillingClient
// that the host (Robolectric) hands to GoogleBillingSdkOperation in place of the real one.
// It answers product details for the ids asked from billing-products.tsv beside stubs/, owns no
// purchases at first, and ends every purchase flow unpaid (user cancelled), unless a test's own
// call to grantNextPurchase() lets the next flow complete with a purchase. Members that the app
// does not call throw. The 7.1.1 library's params show what was asked only through their
// obfuscated accessors (zza, zzb, zzh), which is why those are read here.
package com.example.algomaster.host

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONArray
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.UUID

class StubBillingClient(private val purchasesListener: PurchasesUpdatedListener) : BillingClient() {

    private class Product(val id: String, val type: String, val priceMicros: Long, val currency: String, val period: String)

    private val catalogue = javaClass.getResourceAsStream("/billing-products.tsv")!!.bufferedReader().readLines()
        .filter { it.isNotBlank() && !it.startsWith("#") }
        .map { it.split("\t") }
        .map { Product(it[0], it[1], it[2].toLong(), it[3], it.getOrElse(4) { "" }) }

    // Purchase JSON by product id
    private val owned = mutableMapOf<String, JSONObject>()
    private var connected = false
    private var grantNext = false

    /** Makes the next launched purchase flow complete with a purchase. */
    fun grantNextPurchase() {
        grantNext = true
    }

    /**
     * Reports OK to the listener at once, inside this call, whereas the library's client reports
     * setup later, after it has bound to the Play service.
     */
    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    override fun endConnection() {
        connected = false
    }

    override fun isReady() = connected

    override fun getConnectionState() = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val asked = params.zza().map { it as QueryProductDetailsParams.Product }.map { it.zza() to it.zzb() }
        listener.onProductDetailsResponse(
            result(BillingResponseCode.OK),
            catalogue.filter { (it.id to it.type) in asked }.map { productDetails(it) }
        )
    }

    /**
     * Only purchases granted through launchBillingFlow since this object was created come back,
     * none at first, unlike the library, which returns what the signed-in account owns.
     */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val ofType = catalogue.filter { it.type == params.zza() }.map { it.id }
        listener.onQueryPurchasesResponse(
            result(BillingResponseCode.OK),
            owned.filterKeys { it in ofType }.values.map { Purchase(it.toString(), "") }
        )
    }

    /**
     * The listener is called before this returns, with USER_CANCELED and a null list unless
     * grantNext is set. The library's client instead opens the Play purchase screen and reports
     * only after the user leaves it.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val productId = (params.zzh().first() as BillingFlowParams.ProductDetailsParams).zza().productId
        if (!grantNext) {
            purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
            return result(BillingResponseCode.OK)
        }
        grantNext = false
        val purchase = JSONObject()
            .put("orderId", "GPA.${UUID.randomUUID()}")
            .put("packageName", activity.packageName)
            .put("productId", productId)
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("purchaseToken", UUID.randomUUID().toString())
            .put("quantity", 1)
            .put("acknowledged", false)
        owned[productId] = purchase
        purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(Purchase(purchase.toString(), "")))
        return result(BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = owned.values.find { it.getString("purchaseToken") == params.purchaseToken }
        purchase?.put("acknowledged", true)
        listener.onAcknowledgePurchaseResponse(
            result(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED)
        )
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    private fun productDetails(product: Product): ProductDetails {
        val format = NumberFormat.getCurrencyInstance(Locale.US).apply { currency = Currency.getInstance(product.currency) }
        val price = JSONObject()
            .put("priceAmountMicros", product.priceMicros)
            .put("priceCurrencyCode", product.currency)
            .put("formattedPrice", format.format(product.priceMicros / 1_000_000.0))
        val json = JSONObject()
            .put("productId", product.id)
            .put("type", product.type)
            .put("title", product.id)
            .put("name", product.id)
            .put("description", product.id)
        if (product.type == ProductType.SUBS) {
            val phase = price.put("billingPeriod", product.period).put("recurrenceMode", 1).put("billingCycleCount", 0)
            json.put("subscriptionOfferDetails", JSONArray().put(
                JSONObject()
                    .put("basePlanId", product.id)
                    .put("offerIdToken", "${product.id}-offer")
                    .put("offerTags", JSONArray())
                    .put("pricingPhases", JSONArray().put(phase))
            ))
        } else {
            json.put("oneTimePurchaseOfferDetails", price)
        }
        // ProductDetails is only built from its JSON, through a constructor that is not public.
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance(json.toString())
    }

    /**
     * These throw UnsupportedOperationException, where the library's client answers through a
     * BillingResult or its listener.
     */
    override fun isFeatureSupported(feature: String): BillingResult = throw UnsupportedOperationException()
    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener): BillingResult = throw UnsupportedOperationException()
    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener): BillingResult = throw UnsupportedOperationException()
    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener): BillingResult = throw UnsupportedOperationException()
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = throw UnsupportedOperationException()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) = throw UnsupportedOperationException()
    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) = throw UnsupportedOperationException()
    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) = throw UnsupportedOperationException()
    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) = throw UnsupportedOperationException()
    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) = throw UnsupportedOperationException()
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) = throw UnsupportedOperationException()
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = throw UnsupportedOperationException()
}
