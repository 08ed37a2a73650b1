package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

/**
 * Signature of a transaction the middleware still holds; same fields as a finished one's.
 */
public class MiddlewarePendingTxResponseSignature extends RetrieveTransaction200ResponseSignature {
}
