/*
 * Lists one-off events the success screen sends to its UI, such as asking for Bluetooth
 * permission.
 */
package com.sumup.txresult.success.model

sealed class TransactionSuccessUiEvent {
    object RequestBluetoothPermissionEvent : TransactionSuccessUiEvent()
}
