package com.example.algomaster.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each lambda is created once and shared, so every caller gets the same instance and unchanged
 * screens can skip recomposition.
 */
object `ComposableSingletons$SettingsScreenKt` {

    /**
     * Arguments are the group key, which must stay unique within this object, then the tracked
     * flag (false), then the body. The Int parameter carries the changed-flags bits.
     */
    internal val lambda_1: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            1601641269,
            false,
            `ComposableSingletons$SettingsScreenKt$1`.INSTANCE
        ) as (LazyItemScope, Composer, Int) -> Unit

    /**
     * Lambdas with a Composer and Int but no LazyItemScope are plain slot content rather than list
     * items.
     */
    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -90039358,
            false,
            `ComposableSingletons$SettingsScreenKt$4`.INSTANCE
        ) as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(
            358076227,
            false,
            `ComposableSingletons$SettingsScreenKt$5`.INSTANCE
        ) as (Composer, Int) -> Unit

    internal val lambda_4: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            -1281730307,
            false,
            `ComposableSingletons$SettingsScreenKt$6`.INSTANCE
        ) as (LazyItemScope, Composer, Int) -> Unit

    internal val lambda_5: (Composer, Int) -> Unit =
        composableLambdaInstance(
            996920192,
            false,
            `ComposableSingletons$SettingsScreenKt$7`.INSTANCE
        ) as (Composer, Int) -> Unit

    internal val lambda_6: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1445035777,
            false,
            `ComposableSingletons$SettingsScreenKt$8`.INSTANCE
        ) as (Composer, Int) -> Unit

    /**
     * A fixed 15.dp gap between list items. The item scope is ignored.
     */
    internal val lambda_7: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(-194770757, false, @Composable { _: LazyItemScope -> Spacer(modifier = Modifier.height(15.dp)) }) as (LazyItemScope, Composer, Int) -> Unit

    internal val lambda_8: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            892188793,
            false,
            `ComposableSingletons$SettingsScreenKt$10`.INSTANCE
        ) as (LazyItemScope, Composer, Int) -> Unit

    internal val lambda_9: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1124128004,
            false,
            `ComposableSingletons$SettingsScreenKt$11`.INSTANCE
        ) as (Composer, Int) -> Unit

    internal val lambda_10: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -676012419,
            false,
            `ComposableSingletons$SettingsScreenKt$2`.INSTANCE
        ) as (Composer, Int) -> Unit

    internal val lambda_11: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            1979148343,
            false,
            `ComposableSingletons$SettingsScreenKt$3`.INSTANCE
        ) as (LazyItemScope, Composer, Int) -> Unit
}
