/*
 * Holds one JSON response object as plain mutable fields that Gson fills by reflection, matching
 * each field by its @SerializedName key rather than by its Java name. Two nested enums, each with
 * a single constant, attach their own TypeAdapter through @JsonAdapter, so wire strings are
 * matched exactly and an unknown string raises an exception while parsing. Callers can fill or
 * change an instance through chaining methods that return this or through void setters; both write
 * the same field, so no call order matters. equals, hashCode and toString each cover all seventeen
 * fields.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Returns the created TSS resource
 */
@ApiModel(description = "Returns the created TSS resource")
public class CreateTss200Response {
  public static final String SERIALIZED_NAME_ADMIN_PUK = "admin_puk";
  public static final String SERIALIZED_NAME_CERTIFICATE = "certificate";
  public static final String SERIALIZED_NAME_ENV = "_env";
  public static final String SERIALIZED_NAME_ID = "_id";
  public static final String SERIALIZED_NAME_MAX_NUMBER_ACTIVE_TRANSACTIONS = "max_number_active_transactions";
  public static final String SERIALIZED_NAME_MAX_NUMBER_REGISTERED_CLIENTS = "max_number_registered_clients";
  public static final String SERIALIZED_NAME_METADATA = "metadata";
  public static final String SERIALIZED_NAME_PUBLIC_KEY = "public_key";
  public static final String SERIALIZED_NAME_SERIAL_NUMBER = "serial_number";
  public static final String SERIALIZED_NAME_SIGNATURE_ALGORITHM = "signature_algorithm";
  public static final String SERIALIZED_NAME_SIGNATURE_TIMESTAMP_FORMAT = "signature_timestamp_format";
  public static final String SERIALIZED_NAME_STATE = "state";
  public static final String SERIALIZED_NAME_SUPPORTED_UPDATE_VARIANTS = "supported_update_variants";
  public static final String SERIALIZED_NAME_TIME_CREATION = "time_creation";
  public static final String SERIALIZED_NAME_TRANSACTION_DATA_ENCODING = "transaction_data_encoding";
  public static final String SERIALIZED_NAME_TYPE = "_type";
  public static final String SERIALIZED_NAME_VERSION = "_version";

  @SerializedName("certificate")
  private String certificate = null;

  @SerializedName("serial_number")
  private String serialNumber = null;

  @SerializedName("public_key")
  private String publicKey = null;

  @SerializedName("signature_algorithm")
  private Algorithm signatureAlgorithm = null;

  @SerializedName("signature_timestamp_format")
  private TimestampFormat signatureTimestampFormat = null;

  @SerializedName("transaction_data_encoding")
  private DataEncoding transactionDataEncoding = null;

  @SerializedName("max_number_registered_clients")
  private Integer maxNumberRegisteredClients = null;

  @SerializedName("max_number_active_transactions")
  private Integer maxNumberActiveTransactions = null;

  /**
   * The supported update variants of the TSS.
   */
  @JsonAdapter(SupportedUpdateVariantsEnum.Adapter.class)
  public enum SupportedUpdateVariantsEnum {
    /**
     * As the only constant, this makes fromValue accept exactly the string "SIGNED" and nothing
     * else.
     */
    SIGNED("SIGNED");

    private String value;

    SupportedUpdateVariantsEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans every constant and compares with a case-sensitive equals, so "signed" or a null text
     * finds no match and falls through to the exception.
     */
    public static SupportedUpdateVariantsEnum fromValue(String text) {
      for (SupportedUpdateVariantsEnum b : SupportedUpdateVariantsEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // The exception propagates out of Adapter.read to the caller of Gson, so a single unexpected
      // variant ends parsing of the whole response object.
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<SupportedUpdateVariantsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SupportedUpdateVariantsEnum enumeration) throws IOException {
        // Writes the wire string from getValue, not name(); the two only coincide because each
        // constant was declared with its own name as its value.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SupportedUpdateVariantsEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, which then reaches
        // fromValue and fails, since no constant's value is numeric.
        String value = jsonReader.nextString();
        return SupportedUpdateVariantsEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("supported_update_variants")
  private SupportedUpdateVariantsEnum supportedUpdateVariants = null;

  /**
   * Stored by reference: metadata() and setMetadata() keep the caller's map object itself, so
   * later putMetadataItem calls write into that same map and the caller sees the change.
   */
  @SerializedName("metadata")
  private Map<String, String> metadata = null;

  /**
   * Gson's built-in UUID handling reads and writes this in the canonical hyphenated string form.
   */
  @SerializedName("_id")
  private UUID id = null;

  @SerializedName("_type")
  private String type = null;

  @SerializedName("_env")
  private Environment env = null;

  @SerializedName("_version")
  private String version = null;

  /**
   * Seconds are held in an Integer, so the largest storable value is 2147483647; a larger number
   * under this key cannot be read into the field.
   */
  @SerializedName("time_creation")
  private Integer timeCreation = null;

  @SerializedName("admin_puk")
  private String adminPuk = null;

  /**
   * The state of the TSS.
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * As the only state constant, any "state" value other than the exact string "CREATED" makes
     * StateEnum.fromValue throw while the response is parsed.
     */
    CREATED("CREATED");

    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * The same linear, case-sensitive lookup as in SupportedUpdateVariantsEnum; a miss ends in
     * IllegalArgumentException.
     */
    public static StateEnum fromValue(String text) {
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    /**
     * Serializes a constant as its wire string and parses by delegating to fromValue, so reading
     * and writing use the same table of values.
     */
    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return StateEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("state")
  private StateEnum state = null;

  /**
   * Chaining form of setCertificate: it assigns and returns this so several fields can be set in
   * one expression, for example new CreateTss200Response().certificate(c).serialNumber(s).
   */
  public CreateTss200Response certificate(String certificate) {
    this.certificate = certificate;
    return this;
  }

   /**
   * The certificate of the TSS.
   * @return certificate
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull String getCertificate() {
    // Returns the raw field, so the result is null until a value is set or parsed, despite the
    // @Nonnull on the signature.
    return certificate;
  }

  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  public CreateTss200Response serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * The serial number of the TSS.
   * @return serialNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public CreateTss200Response publicKey(String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

   /**
   * The public key of the TSS.
   * @return publicKey
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public CreateTss200Response signatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
    return this;
  }

   /**
   * The signature algorithm of the TSS.
   * @return signatureAlgorithm
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Algorithm getSignatureAlgorithm() {
    return signatureAlgorithm;
  }

  public void setSignatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
  }

  public CreateTss200Response signatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
    return this;
  }

   /**
   * The timestamp format of the TSS signatures.
   * @return signatureTimestampFormat
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull TimestampFormat getSignatureTimestampFormat() {
    return signatureTimestampFormat;
  }

  public void setSignatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
  }

  public CreateTss200Response transactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
    return this;
  }

   /**
   * The encoding of the transaction data.
   * @return transactionDataEncoding
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull DataEncoding getTransactionDataEncoding() {
    return transactionDataEncoding;
  }

  public void setTransactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
  }

  public CreateTss200Response maxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
    return this;
  }

   /**
   * The maximum number of registered Clients of the TSS.
   * @return maxNumberRegisteredClients
  **/
  @ApiModelProperty(required = true, value = "The maximum number of registered Clients of the TSS.")
  public @Nonnull Integer getMaxNumberRegisteredClients() {
    // Returns the boxed Integer as stored; unboxing it into an int throws NullPointerException
    // while the field is still null.
    return maxNumberRegisteredClients;
  }

  public void setMaxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
  }

  public CreateTss200Response maxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
    return this;
  }

   /**
   * The maximum number of active Transactions of the TSS.
   * @return maxNumberActiveTransactions
  **/
  @ApiModelProperty(required = true, value = "The maximum number of active Transactions of the TSS.")
  public @Nonnull Integer getMaxNumberActiveTransactions() {
    return maxNumberActiveTransactions;
  }

  public void setMaxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
  }

  public CreateTss200Response supportedUpdateVariants(SupportedUpdateVariantsEnum supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
    return this;
  }

   /**
   * The supported update variants of the TSS.
   * @return supportedUpdateVariants
  **/
  @ApiModelProperty(example = "SIGNED", required = true, value = "")
  public @Nonnull SupportedUpdateVariantsEnum getSupportedUpdateVariants() {
    return supportedUpdateVariants;
  }

  public void setSupportedUpdateVariants(SupportedUpdateVariantsEnum supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
  }

  public CreateTss200Response metadata(Map<String, String> metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * Creates a HashMap on first use when no map is held yet, so a fresh instance can be filled key
   * by key; a repeated key replaces the earlier value, e.g. putMetadataItem("a",
   * "1").putMetadataItem("a", "2") leaves {a=2}.
   */
  public CreateTss200Response putMetadataItem(String key, String metadataItem) {
    if (this.metadata == null) {
      this.metadata = new HashMap<>();
    }
    // When a map was supplied through metadata() or setMetadata(), the put goes into that supplied
    // map, so it must accept modification.
    this.metadata.put(key, metadataItem);
    return this;
  }

   /**
   * Returns metadata
   * @return metadata
  **/
  @ApiModelProperty(example = "{\"my_property_1\":\"1234\",\"my_property_2\":\"https://my-internal-system/path/to/resource/1234\"}", value = "Returns metadata")
  public @Nullable Map<String, String> getMetadata() {
    // Unlike the other getters this is @Nullable, and it stays null until a map is set or the
    // first item is put.
    return metadata;
  }

  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }

  public CreateTss200Response id(UUID id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "")
  public @Nonnull UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public CreateTss200Response type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(example = "TSS", required = true, value = "")
  public @Nonnull String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public CreateTss200Response env(Environment env) {
    this.env = env;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public @Nonnull Environment getEnv() {
    return env;
  }

  public void setEnv(Environment env) {
    this.env = env;
  }

  public CreateTss200Response version(String version) {
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @ApiModelProperty(example = "2.0.23", required = true, value = "")
  public @Nonnull String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public CreateTss200Response timeCreation(Integer timeCreation) {
    this.timeCreation = timeCreation;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeCreation
  **/
  @ApiModelProperty(example = "1577833200", required = true, value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public @Nonnull Integer getTimeCreation() {
    return timeCreation;
  }

  public void setTimeCreation(Integer timeCreation) {
    this.timeCreation = timeCreation;
  }

  public CreateTss200Response adminPuk(String adminPuk) {
    this.adminPuk = adminPuk;
    return this;
  }

   /**
   * Represents the PUK of the user/application. (TR-03151)
   * @return adminPuk
  **/
  @ApiModelProperty(example = "ABCD123456", required = true, value = "Represents the PUK of the user/application. (TR-03151)")
  public @Nonnull String getAdminPuk() {
    return adminPuk;
  }

  public void setAdminPuk(String adminPuk) {
    this.adminPuk = adminPuk;
  }

  public CreateTss200Response state(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * The state of the TSS.
   * @return state
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateTss200Response createTss200Response = (CreateTss200Response) o;
    // Compares each of the seventeen fields with Objects.equals, which treats two nulls as equal
    // and compares metadata by map contents, not identity; the getClass() check above means a
    // subclass instance is never equal to this class.
    return Objects.equals(this.certificate, createTss200Response.certificate) &&
        Objects.equals(this.serialNumber, createTss200Response.serialNumber) &&
        Objects.equals(this.publicKey, createTss200Response.publicKey) &&
        Objects.equals(this.signatureAlgorithm, createTss200Response.signatureAlgorithm) &&
        Objects.equals(this.signatureTimestampFormat, createTss200Response.signatureTimestampFormat) &&
        Objects.equals(this.transactionDataEncoding, createTss200Response.transactionDataEncoding) &&
        Objects.equals(this.maxNumberRegisteredClients, createTss200Response.maxNumberRegisteredClients) &&
        Objects.equals(this.maxNumberActiveTransactions, createTss200Response.maxNumberActiveTransactions) &&
        Objects.equals(this.supportedUpdateVariants, createTss200Response.supportedUpdateVariants) &&
        Objects.equals(this.metadata, createTss200Response.metadata) &&
        Objects.equals(this.id, createTss200Response.id) &&
        Objects.equals(this.type, createTss200Response.type) &&
        Objects.equals(this.env, createTss200Response.env) &&
        Objects.equals(this.version, createTss200Response.version) &&
        Objects.equals(this.timeCreation, createTss200Response.timeCreation) &&
        Objects.equals(this.adminPuk, createTss200Response.adminPuk) &&
        Objects.equals(this.state, createTss200Response.state);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, so equal instances hash alike;
    // changing any field after storing the instance in a HashMap or HashSet changes its hash and
    // can make it unreachable there.
    return Objects.hash(certificate, serialNumber, publicKey, signatureAlgorithm, signatureTimestampFormat, transactionDataEncoding, maxNumberRegisteredClients, maxNumberActiveTransactions, supportedUpdateVariants, metadata, id, type, env, version, timeCreation, adminPuk, state);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one indented "name: value" line per field in declaration
    // order, printing null fields as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateTss200Response {\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("    signatureAlgorithm: ").append(toIndentedString(signatureAlgorithm)).append("\n");
    sb.append("    signatureTimestampFormat: ").append(toIndentedString(signatureTimestampFormat)).append("\n");
    sb.append("    transactionDataEncoding: ").append(toIndentedString(transactionDataEncoding)).append("\n");
    sb.append("    maxNumberRegisteredClients: ").append(toIndentedString(maxNumberRegisteredClients)).append("\n");
    sb.append("    maxNumberActiveTransactions: ").append(toIndentedString(maxNumberActiveTransactions)).append("\n");
    sb.append("    supportedUpdateVariants: ").append(toIndentedString(supportedUpdateVariants)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    env: ").append(toIndentedString(env)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    timeCreation: ").append(toIndentedString(timeCreation)).append("\n");
    sb.append("    adminPuk: ").append(toIndentedString(adminPuk)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null as the text "null" instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first by four spaces so a nested object's multi-line toString
    // lines up under its field label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
