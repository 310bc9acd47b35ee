/*
 * Renders the premium upgrade screen as a scrollable headline, plan picker and feature list over a
 * gradient header strip, with a close icon at the top-left and a continue button pinned to the
 * bottom. The caller owns all three state objects. The plan list and selected identifier go to
 * PlanComp, and the continue button reads the selected identifier back to start a billing
 * purchase. The close icon sets isShowPremiumPage to false so the caller can hide the page. No
 * purchase starts while the selected identifier is null.
 */
package com.example.algomaster.utils.premiumPage.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.algomaster.R
import com.example.algomaster.utils.googleBilling.GoogleBillingSdkOperation
import com.example.algomaster.utils.googleBilling.PurchasePlanClass

@Composable
fun PremiumPageContent(
    paddingValues: PaddingValues,
    availablePlanList: SnapshotStateList<PurchasePlanClass>,
    selectedPlanIdentifier: MutableState<String?>,
    isShowPremiumPage: MutableState<Boolean>
) {
    // Box children draw in declaration order, so the header strip sits behind the list, while the
    // close icon and continue button are drawn last and stay on top of scrolled content.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Gradient header strip behind the close button
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0xFFBFDAFF),
                            Color.White
                        )
                    ),
                    shape = RoundedCornerShape(0.dp)
                )
                .height(88.dp)
                .align(Alignment.TopCenter)
        )

        // The 16 dp horizontal padding is applied before paddingValues, so the two insets add up;
        // the single item makes the whole page scroll as one block.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                // Pushes the headline down so it starts below the close icon, which overlays the
                // top-left corner.
                Spacer(modifier = Modifier.height(60.dp))
                Text(
                    text = "Experience the Difference: Upgrade to Premium Today.",
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.h5.copy(
                        color = colorResource(R.color.black),
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start
                    )
                )

                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = "Your Plan",
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.h5.copy(
                        color = Color(0xFF393939),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))
                // Receives the same state objects this page holds, so whatever plan identifier
                // ends up in selectedPlanIdentifier is what the continue button later reads.
                PlanComp(availablePlanList, selectedPlanIdentifier)

                Spacer(modifier = Modifier.height(32.dp))
                FeatureList()

                // The 200 dp tail lets the end of the feature list scroll up past the continue
                // button, which overlays the bottom of the list.
                Spacer(modifier = Modifier.height(200.dp))

            }
        }

        Box(modifier = Modifier
            .padding(20.dp)
            .align(Alignment.TopStart)) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // Only clears the caller-owned flag; the page disappears only if the
                        // caller observes it.
                        isShowPremiumPage.value = false
                    },
                tint = colorResource(R.color.black)
            )
        }

        // A null selection makes the tap do nothing; otherwise the identifier is passed unchanged
        // to GoogleBillingSdkOperation.launchBillingFlow.
        ContinueCTA(Modifier.align(Alignment.BottomCenter), callback = {
            selectedPlanIdentifier.value?.let { planIdentifier ->
                GoogleBillingSdkOperation.launchBillingFlow(planIdentifier)
            }
        })


    }
}
