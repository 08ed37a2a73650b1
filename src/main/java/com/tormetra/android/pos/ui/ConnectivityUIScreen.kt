/*
 * Shows a centered no-internet message plus buttons that open system settings, chosen by the
 * device's API level; each tap builds a settings Intent and starts it through the passed Context.
 */
package com.tormetra.android.pos.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Below API level P neither branch applies, so only the message appears and no button is offered.
 */
@Composable
fun ConnectivityUiView(context: Context){
    Box(modifier = Modifier.fillMaxSize(),
       contentAlignment = Alignment.Center
    ) {
       // The Column wraps its content inside the centered Box, so the block sits centered while
       // its rows stay left-aligned.
       Column(verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start) {
         Text("Kein Verbindung zum Internet")

         // The internet connectivity panel exists from Q on; older versions open the separate settings screens
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, one button opens the system panel covering both Wi-Fi and mobile data.
            Button(
               onClick = {
                  val intent = Intent(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                  context.startActivity(intent)
               }
            ) {
               Text("Internet aktivieren")
            }
         }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only API level P reaches here, getting separate buttons for the Wi-Fi and data-usage
            // settings screens.
            Button(
               onClick = {
                  val intent = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
                  context.startActivity(intent)
               }
            ) {
               Text("WLAN aktivieren")
            }
            Button(
               onClick = {
                  val intent = Intent(android.provider.Settings.ACTION_DATA_USAGE_SETTINGS)
                  context.startActivity(intent)
               }
            ) {
               Text("Mobile Daten aktivieren")
            }
         }
       }
    }
}
