/*
 * Holds the settings form's fixed composable pieces as lambdas. Headings and spacers take a
 * LazyItemScope receiver and are passed as lazy list items. Label and placeholder texts are plain
 * composables for slots that take one. Each val is built once when the object initializes, so
 * every access returns the same lambda instance.
 */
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

object SettingsScreenSingletons {

    /**
     * The list items are the section headings and the spacers between the fields.
     */
    internal val colorSettingsHeading: @Composable LazyItemScope.() -> Unit = {
        Text(text = "Color Settings", modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * Lambdas with no LazyItemScope are the fields' labels and placeholders, not list items.
     */
    internal val redColorDaysLabel: @Composable () -> Unit = { Text(text = "Red color after days") }

    internal val redColorDaysPlaceholder: @Composable () -> Unit = { Text(text = "Days until a problem turns red") }

    /**
     * A 15 dp gap after the red-days field. The yellow and daily-target spacers repeat this
     * height, so changing the spacing means changing all three.
     */
    internal val redColorDaysSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(15.dp)) }

    internal val yellowColorDaysLabel: @Composable () -> Unit = { Text(text = "Yellow color after days") }

    internal val yellowColorDaysPlaceholder: @Composable () -> Unit = { Text(text = "Days until a problem turns yellow") }

    internal val yellowColorDaysSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(15.dp)) }

    /**
     * Styled the same as colorSettingsHeading: full width, 10 dp above and below, 20 sp bold.
     */
    internal val dailyTargetHeading: @Composable LazyItemScope.() -> Unit = {
        Text(text = "Daily Target", modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * This is a plain () -> Unit, so it cannot be passed where a LazyItemScope receiver is
     * expected.
     */
    internal val dailyProblemsTargetLabel: @Composable () -> Unit = { Text(text = "Daily problems target") }

    internal val dailyProblemsTargetPlaceholder: @Composable () -> Unit = { Text(text = "Problems to solve each day") }

    internal val dailyProblemsTargetSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(15.dp)) }
}
