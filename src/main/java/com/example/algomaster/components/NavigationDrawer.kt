/*
 * Builds the two parts of the side drawer: a bold header band in the toolbar's blue and a body of
 * tappable rows, one per NavigationItem. The drawer itself, and what a tap does, belong to the
 * caller. The body only reports which item was tapped.
 */
package com.example.algomaster.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.algomaster.R
import com.example.algomaster.navigation.NavigationItem

/**
 * A full-width band with 48.dp of vertical padding and white 24.sp bold text.
 */
@Composable
fun NavigationDrawerHeader(headerTitle: String) {
    Text(
        text = headerTitle,
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.my_blue_1))
            .padding(vertical = 48.dp, horizontal = 16.dp),
        color = Color.White,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * One row per item, with its icon and title; a tap hands the item to onClick.
 */
@Composable
fun NavigationDrawerBody(navigationItemsList: List<NavigationItem>, onClick: (NavigationItem) -> Unit) {
    Column {
        // Rows follow the order of the list; an empty list gives an empty column.
        navigationItemsList.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(item) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This description is the icon's accessibility label, and tests find rows by it,
                // for example "Home Screen", so changing an item's description breaks those
                // lookups.
                Icon(imageVector = item.icon, contentDescription = item.description)
                Spacer(modifier = Modifier.width(16.dp))
                Text(text = item.title, fontSize = 18.sp)
            }
        }
    }
}
