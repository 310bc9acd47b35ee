package com.example.algomaster.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each lambda is created once and shared, so every caller gets the same instance and unchanged
 * screens can skip recomposition.
 */
object ComposableSingletonsSettingsScreenKt {

    /**
     * The list items are the section headings and the spacers between the fields.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Text(text = "Color Settings", modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * Lambdas with no LazyItemScope are the fields' labels and placeholders, not list items.
     */
    internal val lambda_2: @Composable () -> Unit = { Text(text = "Red color after days") }

    internal val lambda_3: @Composable () -> Unit = { Text(text = "Days until a problem turns red") }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(15.dp)) }

    internal val lambda_5: @Composable () -> Unit = { Text(text = "Yellow color after days") }

    internal val lambda_6: @Composable () -> Unit = { Text(text = "Days until a problem turns yellow") }

    /**
     * A fixed 15.dp gap between list items. The item scope is ignored.
     */
    internal val lambda_7: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(15.dp)) }

    internal val lambda_8: @Composable LazyItemScope.() -> Unit = {
        Text(text = "Daily Target", modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }

    internal val lambda_9: @Composable () -> Unit = { Text(text = "Daily problems target") }

    internal val lambda_10: @Composable () -> Unit = { Text(text = "Problems to solve each day") }

    internal val lambda_11: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(15.dp)) }
}
