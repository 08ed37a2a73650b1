/*
 * Gson fills these four fields from a transaction's signature object. algorithm goes through
 * Algorithm's adapter, so an algorithm text not listed there fails the whole transaction parse
 * rather than leaving the field null.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Signature of a finished transaction: value, algorithm, signature counter and public key.
 */
public class RetrieveTransaction200ResponseSignature {
  public static final String SERIALIZED_NAME_VALUE = "value";
  /**
   * The signature text as the server sent it; nothing here decodes it.
   */
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public static final String SERIALIZED_NAME_ALGORITHM = "algorithm";
  @SerializedName(SERIALIZED_NAME_ALGORITHM)
  private Algorithm algorithm;

  public static final String SERIALIZED_NAME_COUNTER = "counter";
  /**
   * Boxed Integer, so a response without a counter gives null, and unboxing that to int throws
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_COUNTER)
  private Integer counter;

  public static final String SERIALIZED_NAME_PUBLIC_KEY = "public_key";
  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY)
  private String publicKey;

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public Algorithm getAlgorithm() {
    return algorithm;
  }

  public void setAlgorithm(Algorithm algorithm) {
    this.algorithm = algorithm;
  }

  public Integer getCounter() {
    return counter;
  }

  public void setCounter(Integer counter) {
    this.counter = counter;
  }

  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }
}
