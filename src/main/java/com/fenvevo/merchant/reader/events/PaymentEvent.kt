package com.fenvevo.merchant.reader.events

import com.fenvevo.merchant.reader.network.rpcReaderManager

/**
 * A step of a card payment that the payment events listener sends on; the handler receives the
 * server's answer to the action that the step posts.
 */
abstract class PaymentEvent(val handler: rpcReaderManager.ResponseHandler?)
