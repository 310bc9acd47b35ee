/*
 * Builds a premium purchase screen in Jetpack Compose. PremiumPageV1 reads the plan list from a
 * Mavericks view model, keeps only the "lifetime_plan" product, and passes that filtered list, a
 * selected product id and the caller's visibility flag to PremiumPageContent. The other
 * composables draw the parts of the page: the plan card, the feature list, the unlock button with
 * a 30-minute countdown, and a swipeable review pager. The selected id is a MutableState that
 * PremiumPageV1 and PlanComp both write. The countdown start time is stored in
 * AlgoMasterSharedPreference, so later compositions continue the same countdown.
 */
package com.example.algomaster.utils.premiumPage.component

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.example.algomaster.R
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference
import com.example.algomaster.utils.googleBilling.PurchasePlanClass
import com.example.algomaster.utils.premiumPage.PremiumState
import com.example.algomaster.utils.premiumPage.PremiumViewModel
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import org.joda.time.Period
import splitties.init.appCtx

@Composable
fun PremiumPageV1(isShowPremiumPage: MutableState<Boolean>){

    val viewModel: PremiumViewModel = mavericksViewModel()
    val productPlanList by viewModel.collectAsState(PremiumState::productPlanList)
    val availablePlanList = remember { mutableStateListOf<PurchasePlanClass>() }
    // remember runs this initializer only on the first composition. If the plan list is still
    // empty then, this starts as null until the LaunchedEffect below overwrites it.
    val selectedPlanIdentifier = remember { mutableStateOf(productPlanList.firstOrNull()?.productId) }

    // Keyed on productPlanList, so it runs again each time the view model publishes a different
    // list. Clearing first stops an old plan from lingering. For example, [monthly, lifetime_plan]
    // becomes [lifetime_plan]. A list without "lifetime_plan" leaves the available list empty.
    LaunchedEffect(productPlanList) {
        availablePlanList.clear()
        val plan = productPlanList.find { it.productId == "lifetime_plan" }
        if(plan != null)
            availablePlanList.add(plan)
        Log.d("availablePlansList : " , availablePlanList.lastOrNull()?.productId.toString())
        // At most one plan is ever added, so this selects the lifetime plan. If there is no
        // lifetime plan, it clears the selection to null and replaces whatever was chosen before.
        selectedPlanIdentifier.value  = availablePlanList.lastOrNull()?.productId
    }

    // Consumes the system back press while this page is composed. It hides the page through the
    // caller's flag instead of letting the back press leave the host screen.
    BackHandler {
        isShowPremiumPage.value = false
    }

    // The white Surface supplies the backdrop because the Scaffold background is transparent and
    // both bars are empty.
    Surface(color = Color.White) {
        Scaffold(
            modifier = Modifier,
            topBar = {},
            bottomBar = {},
            backgroundColor = Color.Transparent
        ) { paddingValues ->
            PremiumPageContent(paddingValues, availablePlanList , selectedPlanIdentifier ,  isShowPremiumPage)
        }
    }
}

@Composable
fun PlanComp(premiumPlans: List<PurchasePlanClass> , selectedPlanIdentifier: MutableState<String?>){
    Log.d("premium Plans : " , premiumPlans.toString())
    Log.d("selectedPlanIdentifier : " , selectedPlanIdentifier.toString())
    // When no plan matches the selected id, a default PurchasePlanClass is used, so the card still
    // renders and shows that object's default price and percentage.
    val selectedPlan = premiumPlans.find { it.productId == selectedPlanIdentifier.value } ?: PurchasePlanClass()

    // Only fills in a selection when none exists (null or empty). An id already chosen, such as
    // the one set by PremiumPageV1, is never overridden here.
    LaunchedEffect(premiumPlans) {
        if(selectedPlanIdentifier.value.isNullOrEmpty()) selectedPlanIdentifier.value = premiumPlans.firstOrNull()?.productId
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
            .border(2.dp, Color(0xFF096EF9), RoundedCornerShape(8.dp))
            .padding(start = 23.dp, top = 20.dp, end = 22.dp, bottom = 28.dp),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ){
                // offPercentage is inserted exactly as stored; this line adds no percent sign or
                // number formatting.
                Text(text ="Special Offer ${selectedPlan.offPercentage} off" , style = MaterialTheme.typography.h5.copy(color = Color(0xFF096EF9) , fontSize = 14.sp , fontWeight = FontWeight.Medium , textAlign = TextAlign.Start))

                Icon(
                    painter = painterResource(id = R.drawable.tick),
                    contentDescription = null,
                    tint = Color(0xFF096EF9),
                    modifier = Modifier
                        .width(28.dp)
                        .height(24.dp)
                )
            }

            Spacer(modifier = Modifier.height(6.dp))
            Text(text ="One Time Payment" , modifier = Modifier.fillMaxWidth() , style = MaterialTheme.typography.h5.copy(color = Color.Black , fontSize = 24.sp , fontWeight = FontWeight.Bold , textAlign =   TextAlign.Start))
            Spacer(modifier = Modifier.height(48.dp))
            Text(text = selectedPlan.planPrice , modifier = Modifier.fillMaxWidth() , style = MaterialTheme.typography.h5.copy(color = Color.Black , fontSize = 34.sp , fontWeight = FontWeight.Bold , textAlign =   TextAlign.Start))
        }
    }


}

@Composable
fun FeatureList(){
    // remember keeps the same list instance across recompositions; the texts are fixed here rather
    // than coming from the plan data.
    val features = remember { listOf("Access to Competitive Programming Section" , "Access to Daily Stats" , "Unlock advanced problems" , "Regular Updates of coding problems") }

    // The outer Box lets the "Included with Premium" pill be stacked over the card's top border.
    Box(modifier = Modifier){

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFFBFBFBF), RoundedCornerShape(8.dp))
                .padding(start = 24.dp, top = 28.dp, end = 30.dp, bottom = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // A 16dp spacer follows every item, including the last one, so the bottom gap
                // inside the card is 16dp plus the 24dp bottom padding.
                features.forEach{feature ->
                    FeatureItem(feature)
                    Spacer(modifier = Modifier.height(16.dp))
                }
                
            }



        }

        // Declared after the card, so it is drawn on top of it. It is aligned to the top centre
        // and shifted up 10dp so it straddles the card's border line.
        Box(
            modifier = Modifier
                .offset(0.dp, (-10).dp)
                .background(Color.White, RoundedCornerShape(50))
                .border(1.dp, Color(0xFFBFBFBF), RoundedCornerShape(50))
                .padding(horizontal = 20.dp, vertical = 3.dp)
                .align(Alignment.TopCenter)
             ,
            contentAlignment = Alignment.Center
        ){
            Text(text ="Included with Premium" , style = MaterialTheme.typography.h5.copy(
                color = Color(0xFF505254) , fontSize = 12.sp , fontWeight = FontWeight.Normal   , textAlign =   TextAlign.Center))
        }
    }

}

@Composable
fun FeatureItem(str: String){
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.tick),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp) , tint = Color.Black
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(text =str , modifier = Modifier.fillMaxWidth() , style = MaterialTheme.typography.h5.copy(color = Color.Black , fontSize = 16.sp , fontWeight = FontWeight.Bold , textAlign =   TextAlign.Start))
    }
}

@Composable
fun ContinueCTA(
    modifier: Modifier,
    callback: () -> Unit
){
    // The caller's modifier is applied before fillMaxWidth and the white background, so the
    // caller's padding or alignment wraps the whole block.
    Box(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth()
            .background(colorResource(id = R.color.white)),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFDADADA))
            )
            Spacer(modifier = Modifier.height(6.dp))
            // The countdown appears above the button only while time remains. After it expires,
            // the countdown and its spacer disappear and the button moves up.
            OfferEndsInComp()


            // The clickable comes after the 16dp horizontal padding but before the rounded
            // background. The tap area is the full padded rectangle, corners included, not just
            // the pill shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable {
                        callback.invoke()
                    }
                    .background(Color(0xFF096EF9), RoundedCornerShape(50))
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ){
                Text(text ="Unlock Features" , style = MaterialTheme.typography.h5.copy(
                    color = Color.White , fontSize = 16.sp , fontWeight = FontWeight.Bold   , textAlign =   TextAlign.Center))
            }

            Spacer(modifier = Modifier.height(10.dp))


            // The blue SpanStyle sections override the grey style colour for the highlighted
            // words. The newline inside the first span starts the second sentence on its own line.
            Text(text = buildAnnotatedString {
                append("Try Premium risk-free for ")
                withStyle(style = SpanStyle(color = Color(0xFF096EF9))){
                    append("3 days\n")
                }
                append("Getting a ")
                withStyle(style = SpanStyle(color = Color(0xFF096EF9))){
                    append("refund ")
                }
                append("is easy and ")
                withStyle(style = SpanStyle(color = Color(0xFF096EF9))) {
                    append("no questions ")
                }
                append("will be asked")

            } ,
                style = MaterialTheme.typography.h5.copy(
                    color = Color(0xFF505254) , fontSize = 12.sp , fontWeight = FontWeight.Normal   , textAlign =   TextAlign.Center))

            Spacer(modifier = Modifier.height(24.dp))
        }


    }
}

@Composable
fun OfferEndsInComp(){
    // Holds the time left to show; null means the offer has expired and nothing is drawn.
    val timeFlow = remember { mutableStateOf<Period?>(null) }

    // Counts down 30 minutes from the first time the offer was shown
    LaunchedEffect(Unit) {
        // A stored value of 0L means no start time was recorded yet, so the current time becomes
        // the start. Nothing here resets it, so once 30 minutes have passed the countdown never
        // shows again.
        if(AlgoMasterSharedPreference.PREMIUM_POPUP_COUNTDOWN_TIMER == 0L) AlgoMasterSharedPreference.PREMIUM_POPUP_COUNTDOWN_TIMER = DateTime.now().millis
        // For example, a stored start of 10:00:00.000 gives an end time of 10:30:00.000 in epoch
        // milliseconds.
        val endTime = DateTime(AlgoMasterSharedPreference.PREMIUM_POPUP_COUNTDOWN_TIMER).plusMinutes(30).millis
        while (DateTime.now().millis < endTime) {
            // Joda's Period(long) splits the remaining milliseconds into hours, minutes, seconds
            // and millis. For example, 754,300 ms left gives minutes = 12 and seconds = 34.
            timeFlow.value = Period(endTime-DateTime.now().millis)
            // Refreshing every 100 ms keeps the seconds display close to real time. The coroutine
            // is cancelled when this composable leaves the composition, which ends the loop.
            delay(100)
        }
        // Runs only after the loop reaches the end time; setting null removes the text on the next
        // recomposition.
        timeFlow.value = null
    }

    val timeRemaining = timeFlow.value
    if(timeRemaining != null){
        // %02d pads each field to two digits, so 5 minutes 7 seconds renders as "05m 07s". The
        // format uses the default locale.
        val animatedTime = String.format("%02dm %02ds", timeRemaining.minutes, timeRemaining.seconds)
        // Reads the string through the application context from splitties rather than
        // stringResource, so a configuration change does not trigger recomposition here.
        val staticText = appCtx.resources.getString(R.string.offer_ends_in)
            // The explicit blue color parameter overrides the grey in the style, so the prefix is
            // blue. The SpanStyle then turns the time itself grey.
            Text(
                text = buildAnnotatedString {
                    append("$staticText ")
                    withStyle(SpanStyle(color = Color(0xFF505254))) {
                        append(animatedTime)
                    }
                },
                color = Color(0xFF096EF9),
                style = MaterialTheme.typography.h5.copy(
                color = Color(0xFF505254) , fontSize = 15.sp , fontWeight = FontWeight.Bold   , textAlign =   TextAlign.Center
            )
            )
            Spacer(modifier = Modifier.height(10.dp))
    }

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReviewSection(){

    // Each pair holds the review text and the author line. The list is rebuilt on every
    // recomposition because it is not remembered.
    val reviews = listOf(
        "Thank you very very much. I now know what is good for me and all the informations you have are actually good and accurate. Thank God for all." to "- Alex" ,
        "User-friendly app simplifies food choices based on blood type, offering a novel approach to dietry guidance" to "- Sam" ,
        "Amazing app! 👍👍 5 stars 🤩 hats off to developer" to "- Robin")

    // The page count lambda reads reviews.size, which gives three pages.
    val pagerState = rememberPagerState(pageCount = { reviews.size } )

    HorizontalPager(state = pagerState) {
        ReviewItem(reviews[it])
    }
    Spacer(modifier = Modifier.height(10.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Draws one dot per review and colours the pager's current page blue. The spacer after
        // every dot, the last included, pushes the centred row 8dp left of true centre.
        repeat(reviews.size ) {
            Box(
                modifier =  Modifier
                    .size(7.dp)
                    .background(if (pagerState.currentPage == it) Color(0xFF096EF9) else Color(
                        0xFF393939
                    ),
                        CircleShape)
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
    }

}

@Composable
fun ReviewItem(
    review: Pair<String , String>
){

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        
        Image(
            painter = painterResource(id = R.drawable.rating_five),
            contentDescription = null,
            modifier = Modifier
                .width(150.dp)
                .height(36.dp)
        )
        
        Spacer(modifier = Modifier.height(14.dp))
        // The explicit color parameter (0xFF393939) takes precedence over the grey set in the
        // style.
        Text(text = review.first, color = Color(0xFF393939), style = MaterialTheme.typography.h5.copy(
            color = Color(0xFF505254) , fontSize = 12.sp , fontWeight = FontWeight.Normal   , textAlign =   TextAlign.Center
        ))

        // The explicit textAlign End and blue color parameters override the style's Center
        // alignment and grey, so the author appears right-aligned in blue.
        Text(text = review.second , modifier = Modifier.fillMaxWidth() , color = Color(0xFF096EF9) , textAlign = TextAlign.End , style = MaterialTheme.typography.h5.copy(
            color = Color(0xFF505254) , fontSize = 16.sp , fontWeight = FontWeight.Normal   , textAlign =   TextAlign.Center
        ))
    }

}
