/*
 * Gson turns this into the upsert body. Fields left null are omitted, so a body with only state
 * and client_id carries no "schema" key.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Body that starts, updates or finishes a transaction: its new state, the client and, when it is
 * closed, the process data.
 */
public class UpsertTransactionRequest {
  public static final String SERIALIZED_NAME_STATE = "state";
  /**
   * Null until setState is called, and left out of the body while null.
   */
  @SerializedName(SERIALIZED_NAME_STATE)
  private TxState state;

  public static final String SERIALIZED_NAME_CLIENT_ID = "client_id";
  /**
   * Gson's built-in UUID handling writes the canonical text form, e.g.
   * "123e4567-e89b-12d3-a456-426614174000".
   */
  @SerializedName(SERIALIZED_NAME_CLIENT_ID)
  private UUID clientId;

  public static final String SERIALIZED_NAME_SCHEMA = "schema";
  @SerializedName(SERIALIZED_NAME_SCHEMA)
  private MiddlewareTxRequestSchema schema;

  public TxState getState() {
    return state;
  }

  public void setState(TxState state) {
    this.state = state;
  }

  public UUID getClientId() {
    return clientId;
  }

  public void setClientId(UUID clientId) {
    this.clientId = clientId;
  }

  public MiddlewareTxRequestSchema getSchema() {
    return schema;
  }

  public void setSchema(MiddlewareTxRequestSchema schema) {
    this.schema = schema;
  }
}
