package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

/**
 * Process data schema sent with a transaction upsert; the same form a retrieved transaction has.
 */
public class MiddlewareTxRequestSchema extends RetrieveTransaction200ResponseSchema {
}
