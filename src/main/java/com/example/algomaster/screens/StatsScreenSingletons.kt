/*
 * Supplies the stats screen's fixed lazy list items: a daily target heading, a stats heading, a
 * short spacer and a tall spacer.
 */
package com.example.algomaster.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference

object StatsScreenSingletons {

    /**
     * DAILY_PROBLEMS_TARGET is read inside the lambda, so the text shows that member's value each
     * time the item composes, not its value when the object was created.
     */
    internal val dailyTargetHeading: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Daily Target - ${AlgoMasterSharedPreference.DAILY_PROBLEMS_TARGET}",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 5.dp)
                .wrapContentSize(Alignment.Center),
            fontSize = 24.sp
        )
    }

    /**
     * fillMaxWidth followed by wrapContentSize(Center) stretches the item across the row and
     * centres the text inside it. It has only top padding, unlike the target heading's 5 dp
     * bottom.
     */
    internal val statsHeading: @Composable LazyItemScope.() -> Unit = {
        Text(
            "LeetCode Stats",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .wrapContentSize(Alignment.Center),
            fontSize = 24.sp
        )
    }

    internal val statsHeadingSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(10.dp)) }

    /**
     * A 100 dp blank item, ten times the height of statsHeadingSpacer.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(100.dp)) }
}
