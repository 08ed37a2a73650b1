package com.sumup.merchant.reader.events

import com.sumup.merchant.reader.network.rpcReaderManager

/**
 * A step of a card payment that the payment events listener sends on; the handler receives the
 * server's answer to the action that the step posts.
 */
abstract class PaymentEvent(val handler: rpcReaderManager.ResponseHandler?)
