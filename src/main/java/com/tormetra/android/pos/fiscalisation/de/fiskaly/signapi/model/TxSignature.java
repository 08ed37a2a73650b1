/*
 * Holds a signature record that Gson maps to JSON: a byte array value, an algorithm, a counter and
 * a public key, each bound to its key through a SERIALIZED_NAME_ constant. The fields are filled
 * through fluent methods or setters with no checks, and equals, hashCode and toString cover all
 * four fields.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nonnull;

public class TxSignature {
  /**
   * The array is held by reference: the fluent method, the setter and the getter all pass the same
   * array, so changing its bytes from outside changes this object and its hash code.
   */
  public static final String SERIALIZED_NAME_VALUE = "value";
  @SerializedName(SERIALIZED_NAME_VALUE)
  private byte[] value;

  public static final String SERIALIZED_NAME_ALGORITHM = "algorithm";
  @SerializedName(SERIALIZED_NAME_ALGORITHM)
  private Algorithm algorithm;

  public static final String SERIALIZED_NAME_COUNTER = "counter";
  @SerializedName(SERIALIZED_NAME_COUNTER)
  private Integer counter;

  public static final String SERIALIZED_NAME_PUBLIC_KEY = "public_key";
  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY)
  private String publicKey;

  public TxSignature() {
  }

  public TxSignature value(byte[] value) {
    
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @ApiModelProperty(required = true, value = "")

  public @Nonnull byte[] getValue() {
    return value;
  }


  public void setValue(byte[] value) {
    this.value = value;
  }


  public TxSignature algorithm(Algorithm algorithm) {
    
    this.algorithm = algorithm;
    return this;
  }

   /**
   * Get algorithm
   * @return algorithm
  **/
  @ApiModelProperty(required = true, value = "")

  public @Nonnull Algorithm getAlgorithm() {
    return algorithm;
  }


  public void setAlgorithm(Algorithm algorithm) {
    this.algorithm = algorithm;
  }


  public TxSignature counter(Integer counter) {
    
    this.counter = counter;
    return this;
  }

   /**
   * Get counter
   * @return counter
  **/
  @ApiModelProperty(required = true, value = "")

  public @Nonnull Integer getCounter() {
    return counter;
  }


  public void setCounter(Integer counter) {
    this.counter = counter;
  }


  public TxSignature publicKey(String publicKey) {
    
    this.publicKey = publicKey;
    return this;
  }

   /**
   * Get publicKey
   * @return publicKey
  **/
  @ApiModelProperty(required = true, value = "")

  public @Nonnull String getPublicKey() {
    return publicKey;
  }


  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TxSignature retrieveTransaction200ResponseSignature = (TxSignature) o;
    // Arrays.equals compares the bytes, where Objects.equals would compare array identity; two
    // signatures whose equal bytes sit in separate arrays are equal, and two null arrays also
    // count as equal.
    return Arrays.equals(this.value, retrieveTransaction200ResponseSignature.value) &&
        Objects.equals(this.algorithm, retrieveTransaction200ResponseSignature.algorithm) &&
        Objects.equals(this.counter, retrieveTransaction200ResponseSignature.counter) &&
        Objects.equals(this.publicKey, retrieveTransaction200ResponseSignature.publicKey);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode hashes the array contents, matching Arrays.equals above; passing the array
    // straight to Objects.hash would hash its identity, so equal objects could get different hash
    // codes.
    return Objects.hash(Arrays.hashCode(value), algorithm, counter, publicKey);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TxSignature {\n");
    // An array's toString gives its type and identity hash, not its bytes, so this line does not
    // show the signature contents and differs between equal objects.
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    algorithm: ").append(toIndentedString(algorithm)).append("\n");
    sb.append("    counter: ").append(toIndentedString(counter)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
