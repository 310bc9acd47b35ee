/*
 * Click callback for a topic chip that writes its item into both selection states and into the
 * stored CURRENT_TOPIC_FILTER preference.
 */
package com.example.algomaster.screens

import androidx.compose.runtime.MutableState
import com.example.algomaster.data.sharedPrefs.AlgoMasterSharedPreference

class TopicChipClick(
   private val item: String,
   private val selectedItem: MutableState<String>,
   private val selectedTopic: MutableState<String>,
) : () -> Unit {
   override fun invoke() {
      selectedItem.value = item
      selectedTopic.value = item
      AlgoMasterSharedPreference.CURRENT_TOPIC_FILTER = item
   }
}
