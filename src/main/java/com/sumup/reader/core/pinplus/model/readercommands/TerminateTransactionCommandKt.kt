/*
 * Module and command id hex strings used by the terminate-transaction request.
 */
@file:JvmName("TerminateTransactionCommandKt")

package com.sumup.reader.core.pinplus.model.readercommands

const val MODULE_ID = "90"
const val COMMAND_ID = "01"
