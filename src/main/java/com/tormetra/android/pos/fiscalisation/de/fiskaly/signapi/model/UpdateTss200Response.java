/*
 * Holds the JSON body the server returns after a TSS resource is updated, as a plain mutable bean
 * that Gson fills by reflection: each private field is matched to a JSON key through its
 * @SerializedName annotation. The nested StateEnum and its Gson adapter turn the "state" string
 * into one of three constants, and they reject any other string. Callers read the result through
 * the getters. They can also build or change an instance either through chained methods that
 * return this or through void setters. The equals, hashCode and toString methods all cover the
 * same 25 fields, so two instances compare, hash and print by content.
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

@ApiModel(description = "Returns the updated TSS resource")

public class UpdateTss200Response {
  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName("description")
  private String description;

  /**
   * Gets or Sets state
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * The wire string of each constant is its own name, so both getValue and toString return the
     * same text that name() would. Adding a state means adding a constant here; fromValue then
     * finds it without any other change.
     */
    UNINITIALIZED("UNINITIALIZED"),
    
    INITIALIZED("INITIALIZED"),
    
    DISABLED("DISABLED");

    /**
     * This is the exact text that is compared during parsing and emitted during writing. The match
     * is case sensitive, so "initialized" in lower case does not match INITIALIZED.
     */
    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf would print "null" for a null value, but each constant passes a non-null
      // literal to the constructor, so this always returns the wire string.
      return String.valueOf(value);
    }

    /**
     * This is a linear scan over values(), which costs three comparisons at most. For example,
     * fromValue("DISABLED") fails the UNINITIALIZED and INITIALIZED checks and returns DISABLED on
     * the third.
     */
    public static StateEnum fromValue(String input) {
      for (StateEnum b : StateEnum.values()) {
        // The call is made on the constant's value and not on input, so a null input does not
        // throw a NullPointerException here. It matches no constant and falls through to the
        // exception below.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown, differently cased or null input ends up here. Because the Gson adapter calls
      // fromValue, this exception stops the parse of the whole response.
      throw new IllegalArgumentException("Unexpected value '" + input + "'");
    }

    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        // This writes the wire string, for example "INITIALIZED", as a JSON string. A null
        // enumeration would throw here if Gson did not handle nulls before it reaches this method.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // nextString consumes the current token as text, so the JSON must have a string or number
        // at this position. Any other token, such as an object, makes JsonReader throw before
        // fromValue is called.
        String value =  jsonReader.nextString();
        return StateEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName("state")
  private StateEnum state;

  public static final String SERIALIZED_NAME_CERTIFICATE = "certificate";
  @SerializedName("certificate")
  private String certificate;

  public static final String SERIALIZED_NAME_SERIAL_NUMBER = "serial_number";
  @SerializedName("serial_number")
  private String serialNumber;

  public static final String SERIALIZED_NAME_PUBLIC_KEY = "public_key";
  @SerializedName("public_key")
  private String publicKey;

  /**
   * Both counters are kept as String and are never parsed here. Digit strings of any length
   * therefore pass through unchanged, and a caller that needs arithmetic must parse them with a
   * type wide enough for the values.
   */
  public static final String SERIALIZED_NAME_SIGNATURE_COUNTER = "signature_counter";
  @SerializedName("signature_counter")
  private String signatureCounter;

  /**
   * Gets or Sets signatureAlgorithm
   */
  public static final String SERIALIZED_NAME_SIGNATURE_ALGORITHM = "signature_algorithm";
  /**
   * The Algorithm, TimestampFormat, DataEncoding, SupportedUpdateVariants and Environment fields
   * are filled by Gson according to how those types are defined. This class only stores and
   * compares the resulting objects.
   */
  @SerializedName("signature_algorithm")
  private Algorithm signatureAlgorithm;

  /**
   * Gets or Sets signatureTimestampFormat
   */
  public static final String SERIALIZED_NAME_SIGNATURE_TIMESTAMP_FORMAT = "signature_timestamp_format";
  @SerializedName("signature_timestamp_format")
  private TimestampFormat signatureTimestampFormat;

  public static final String SERIALIZED_NAME_TRANSACTION_COUNTER = "transaction_counter";
  @SerializedName("transaction_counter")
  private String transactionCounter;

  /**
   * Gets or Sets transactionDataEncoding
   */
  public static final String SERIALIZED_NAME_TRANSACTION_DATA_ENCODING = "transaction_data_encoding";
  @SerializedName("transaction_data_encoding")
  private DataEncoding transactionDataEncoding;

  /**
   * The client and transaction counts are boxed Integers, so a key missing from the JSON leaves
   * null and not 0. Unboxing a getter result, for example in getNumberRegisteredClients() <
   * getMaxNumberRegisteredClients(), throws a NullPointerException when either value is absent.
   */
  public static final String SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS = "number_registered_clients";
  @SerializedName("number_registered_clients")
  private Integer numberRegisteredClients;

  public static final String SERIALIZED_NAME_MAX_NUMBER_REGISTERED_CLIENTS = "max_number_registered_clients";
  @SerializedName("max_number_registered_clients")
  private Integer maxNumberRegisteredClients;

  public static final String SERIALIZED_NAME_NUMBER_ACTIVE_TRANSACTIONS = "number_active_transactions";
  @SerializedName("number_active_transactions")
  private Integer numberActiveTransactions;

  public static final String SERIALIZED_NAME_MAX_NUMBER_ACTIVE_TRANSACTIONS = "max_number_active_transactions";
  @SerializedName("max_number_active_transactions")
  private Integer maxNumberActiveTransactions;

  /**
   * Gets or Sets supportedUpdateVariants
   */
  public static final String SERIALIZED_NAME_SUPPORTED_UPDATE_VARIANTS = "supported_update_variants";
  @SerializedName("supported_update_variants")
  private SupportedUpdateVariants supportedUpdateVariants;

  public static final String SERIALIZED_NAME_METADATA = "metadata";
  @SerializedName("metadata")
  private Map<String, String> metadata = null;

  public static final String SERIALIZED_NAME_ID = "_id";
  /**
   * Gson's built-in UUID handling parses the "_id" string. A malformed UUID string makes the whole
   * deserialization fail, and it does not leave this field null.
   */
  @SerializedName("_id")
  private UUID id;

  public static final String SERIALIZED_NAME_TYPE = "_type";
  @SerializedName("_type")
  private String type;

  /**
   * Gets or Sets env
   */
  public static final String SERIALIZED_NAME_ENV = "_env";
  @SerializedName("_env")
  private Environment env;

  public static final String SERIALIZED_NAME_VERSION = "_version";
  @SerializedName("_version")
  private String version;

  public static final String SERIALIZED_NAME_TIME_CREATION = "time_creation";
  /**
   * The five time fields hold seconds as boxed Integers. The creation and uninit times are marked
   * required, while init, defective and disable are nullable, so a caller should check these three
   * for null before use.
   */
  @SerializedName("time_creation")
  private Integer timeCreation;

  public static final String SERIALIZED_NAME_TIME_UNINIT = "time_uninit";
  @SerializedName("time_uninit")
  private Integer timeUninit;

  public static final String SERIALIZED_NAME_TIME_INIT = "time_init";
  @SerializedName("time_init")
  private Integer timeInit;

  public static final String SERIALIZED_NAME_TIME_DEFECTIVE = "time_defective";
  @SerializedName("time_defective")
  private Integer timeDefective;

  public static final String SERIALIZED_NAME_TIME_DISABLE = "time_disable";
  @SerializedName("time_disable")
  private Integer timeDisable;

  /**
   * Each fluent method assigns one field and returns this, so calls can be chained. For example,
   * new UpdateTss200Response().state(StateEnum.DISABLED).timeDisable(100) sets two fields in a
   * single expression. The matching setX methods do the same assignment but return nothing.
   */
  public UpdateTss200Response description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Description of TSS
   * @return description
   **/
  @Nullable
  @ApiModelProperty(example = "fiskaly sign cloud-TSE (tss_id)", value = "Description of TSS")
  public String getDescription() {
    return description;
  }

  /**
   * None of the setters or fluent methods check for null or validate their argument. Whatever is
   * passed, including null for a field marked required, is stored and later returned as it is.
   */
  public void setDescription(String description) {
    this.description = description;
  }

  public UpdateTss200Response state(StateEnum state) {
    this.state = state;
    return this;
  }

  /**
   * Get state
   * @return state
   **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  public StateEnum getState() {
    // The @Nonnull marker is only a hint to tools. This returns null if the instance was built by
    // hand without state, or if the JSON had no "state" key.
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public UpdateTss200Response certificate(String certificate) {
    this.certificate = certificate;
    return this;
  }

  /**
   * Get certificate
   * @return certificate
   **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  public String getCertificate() {
    return certificate;
  }

  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  public UpdateTss200Response serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * Get serialNumber
   * @return serialNumber
   **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public UpdateTss200Response publicKey(String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

  /**
   * Get publicKey
   * @return publicKey
   **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public UpdateTss200Response signatureCounter(String signatureCounter) {
    this.signatureCounter = signatureCounter;
    return this;
  }

  /**
   * The Signature Counter of the TSS
   * @return signatureCounter
   **/
  @Nullable
  @ApiModelProperty(value = "The Signature Counter of the TSS")
  public String getSignatureCounter() {
    return signatureCounter;
  }

  public void setSignatureCounter(String signatureCounter) {
    this.signatureCounter = signatureCounter;
  }

  public UpdateTss200Response signatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
    return this;
  }

  /**
   * Get signatureAlgorithm
   * @return signatureAlgorithm
   **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  public Algorithm getSignatureAlgorithm() {
    return signatureAlgorithm;
  }

  public void setSignatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
  }

  public UpdateTss200Response signatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
    return this;
  }

  /**
   * Get signatureTimestampFormat
   * @return signatureTimestampFormat
   **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  public TimestampFormat getSignatureTimestampFormat() {
    return signatureTimestampFormat;
  }

  public void setSignatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
  }

  public UpdateTss200Response transactionCounter(String transactionCounter) {
    this.transactionCounter = transactionCounter;
    return this;
  }

  /**
   * The Transaction Counter of the TSS.
   * @return transactionCounter
   **/
  @Nullable
  @ApiModelProperty(value = "The Transaction Counter of the TSS.")
  public String getTransactionCounter() {
    return transactionCounter;
  }

  public void setTransactionCounter(String transactionCounter) {
    this.transactionCounter = transactionCounter;
  }

  public UpdateTss200Response transactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
    return this;
  }

  /**
   * Get transactionDataEncoding
   * @return transactionDataEncoding
   **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  public DataEncoding getTransactionDataEncoding() {
    return transactionDataEncoding;
  }

  public void setTransactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
  }

  public UpdateTss200Response numberRegisteredClients(Integer numberRegisteredClients) {
    this.numberRegisteredClients = numberRegisteredClients;
    return this;
  }

  /**
   * The current number of registered Clients of the TSS.
   * @return numberRegisteredClients
   **/
  @Nullable
  @ApiModelProperty(value = "The current number of registered Clients of the TSS.")
  public Integer getNumberRegisteredClients() {
    return numberRegisteredClients;
  }

  public void setNumberRegisteredClients(Integer numberRegisteredClients) {
    this.numberRegisteredClients = numberRegisteredClients;
  }

  public UpdateTss200Response maxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
    return this;
  }

  /**
   * The maximum number of registered Clients of the TSS.
   * @return maxNumberRegisteredClients
   **/
  @Nonnull
  @ApiModelProperty(required = true, value = "The maximum number of registered Clients of the TSS.")
  public Integer getMaxNumberRegisteredClients() {
    return maxNumberRegisteredClients;
  }

  public void setMaxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
  }

  public UpdateTss200Response numberActiveTransactions(Integer numberActiveTransactions) {
    this.numberActiveTransactions = numberActiveTransactions;
    return this;
  }

  /**
   * The current number of active Transactions of the TSS.
   * @return numberActiveTransactions
   **/
  @Nullable
  @ApiModelProperty(value = "The current number of active Transactions of the TSS.")
  public Integer getNumberActiveTransactions() {
    return numberActiveTransactions;
  }

  public void setNumberActiveTransactions(Integer numberActiveTransactions) {
    this.numberActiveTransactions = numberActiveTransactions;
  }

  public UpdateTss200Response maxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
    return this;
  }

  /**
   * The maximum number of active Transactions of the TSS.
   * @return maxNumberActiveTransactions
   **/
  @Nonnull
  @ApiModelProperty(required = true, value = "The maximum number of active Transactions of the TSS.")
  public Integer getMaxNumberActiveTransactions() {
    return maxNumberActiveTransactions;
  }

  public void setMaxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
  }

  public UpdateTss200Response supportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
    return this;
  }

  /**
   * Get supportedUpdateVariants
   * @return supportedUpdateVariants
   **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  public SupportedUpdateVariants getSupportedUpdateVariants() {
    return supportedUpdateVariants;
  }

  public void setSupportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
  }

  /**
   * This keeps the caller's map itself and makes no copy. Later calls to putMetadataItem therefore
   * write into that same map object, and any change the caller makes to it shows up here.
   */
  public UpdateTss200Response metadata(Map<String, String> metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * This adds or replaces one metadata entry and can be called on an instance whose metadata is
   * still null.
   */
  public UpdateTss200Response putMetadataItem(String key, String metadataItem) {
    // Lazy creation lets the first putMetadataItem work on a fresh instance. Without it, the put
    // below would throw a NullPointerException on the null default.
    if (this.metadata == null) {
      this.metadata = new HashMap<String, String>();
    }
    // A repeated key overwrites the earlier value. If metadata was set to an unmodifiable map,
    // this put throws UnsupportedOperationException.
    this.metadata.put(key, metadataItem);
    return this;
  }

  /**
   * Returns metadata
   * @return metadata
   **/
  @Nullable
  @ApiModelProperty(example = "{\"my_property_1\":\"1234\",\"my_property_2\":\"https://my-internal-system/path/to/resource/1234\"}", value = "Returns metadata")
  public Map<String, String> getMetadata() {
    return metadata;
  }

  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }

  public UpdateTss200Response id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   **/
  @Nonnull
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "")
  public UUID getId() {
    // This returns the UUID object that Gson parsed, or whatever the caller set. It is null only
    // when neither set it.
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public UpdateTss200Response type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @Nonnull
  @ApiModelProperty(example = "TSS", required = true, value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public UpdateTss200Response env(Environment env) {
    this.env = env;
    return this;
  }

  /**
   * Get env
   * @return env
   **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  public Environment getEnv() {
    return env;
  }

  public void setEnv(Environment env) {
    this.env = env;
  }

  public UpdateTss200Response version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   **/
  @Nonnull
  @ApiModelProperty(example = "2.0.23", required = true, value = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public UpdateTss200Response timeCreation(Integer timeCreation) {
    this.timeCreation = timeCreation;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeCreation
   **/
  @Nonnull
  @ApiModelProperty(example = "1577833200", required = true, value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeCreation() {
    return timeCreation;
  }

  public void setTimeCreation(Integer timeCreation) {
    this.timeCreation = timeCreation;
  }

  public UpdateTss200Response timeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeUninit
   **/
  @Nonnull
  @ApiModelProperty(example = "1577833200", required = true, value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeUninit() {
    return timeUninit;
  }

  public void setTimeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
  }

  public UpdateTss200Response timeInit(Integer timeInit) {
    this.timeInit = timeInit;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeInit
   **/
  @Nullable
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeInit() {
    return timeInit;
  }

  public void setTimeInit(Integer timeInit) {
    this.timeInit = timeInit;
  }

  public UpdateTss200Response timeDefective(Integer timeDefective) {
    this.timeDefective = timeDefective;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDefective
   **/
  @Nullable
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeDefective() {
    return timeDefective;
  }

  public void setTimeDefective(Integer timeDefective) {
    this.timeDefective = timeDefective;
  }

  public UpdateTss200Response timeDisable(Integer timeDisable) {
    this.timeDisable = timeDisable;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDisable
   **/
  @Nullable
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeDisable() {
    return timeDisable;
  }

  public void setTimeDisable(Integer timeDisable) {
    this.timeDisable = timeDisable;
  }

  /**
   * Two instances are equal when all 25 fields match. Objects.equals treats two nulls as equal, so
   * two instances with every field null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass, and not using instanceof, means an instance is never equal to an
    // instance of a subclass, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateTss200Response updateTss200Response = (UpdateTss200Response) o;
    // The field-by-field chain stops at the first mismatch. Metadata maps are compared by their
    // entries and not by identity, so two different HashMaps with the same key and value pairs
    // count as equal here.
    return Objects.equals(this.description, updateTss200Response.description) &&
        Objects.equals(this.state, updateTss200Response.state) &&
        Objects.equals(this.certificate, updateTss200Response.certificate) &&
        Objects.equals(this.serialNumber, updateTss200Response.serialNumber) &&
        Objects.equals(this.publicKey, updateTss200Response.publicKey) &&
        Objects.equals(this.signatureCounter, updateTss200Response.signatureCounter) &&
        Objects.equals(this.signatureAlgorithm, updateTss200Response.signatureAlgorithm) &&
        Objects.equals(this.signatureTimestampFormat, updateTss200Response.signatureTimestampFormat) &&
        Objects.equals(this.transactionCounter, updateTss200Response.transactionCounter) &&
        Objects.equals(this.transactionDataEncoding, updateTss200Response.transactionDataEncoding) &&
        Objects.equals(this.numberRegisteredClients, updateTss200Response.numberRegisteredClients) &&
        Objects.equals(this.maxNumberRegisteredClients, updateTss200Response.maxNumberRegisteredClients) &&
        Objects.equals(this.numberActiveTransactions, updateTss200Response.numberActiveTransactions) &&
        Objects.equals(this.maxNumberActiveTransactions, updateTss200Response.maxNumberActiveTransactions) &&
        Objects.equals(this.supportedUpdateVariants, updateTss200Response.supportedUpdateVariants) &&
        Objects.equals(this.metadata, updateTss200Response.metadata) &&
        Objects.equals(this.id, updateTss200Response.id) &&
        Objects.equals(this.type, updateTss200Response.type) &&
        Objects.equals(this.env, updateTss200Response.env) &&
        Objects.equals(this.version, updateTss200Response.version) &&
        Objects.equals(this.timeCreation, updateTss200Response.timeCreation) &&
        Objects.equals(this.timeUninit, updateTss200Response.timeUninit) &&
        Objects.equals(this.timeInit, updateTss200Response.timeInit) &&
        Objects.equals(this.timeDefective, updateTss200Response.timeDefective) &&
        Objects.equals(this.timeDisable, updateTss200Response.timeDisable);
  }

  @Override
  public int hashCode() {
    // This hashes the same 25 fields that equals compares, so equal instances give equal hashes.
    // Every field is mutable, so changing any of them after the instance is put in a HashSet or
    // used as a HashMap key can keep it from being found again.
    return Objects.hash(description, state, certificate, serialNumber, publicKey, signatureCounter, signatureAlgorithm, signatureTimestampFormat, transactionCounter, transactionDataEncoding, numberRegisteredClients, maxNumberRegisteredClients, numberActiveTransactions, maxNumberActiveTransactions, supportedUpdateVariants, metadata, id, type, env, version, timeCreation, timeUninit, timeInit, timeDefective, timeDisable);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output is one "name: value" line per field, indented by four spaces and framed by the
    // class header and a closing brace. Every field is printed, including the full certificate and
    // public key strings.
    sb.append("class UpdateTss200Response {\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("    signatureCounter: ").append(toIndentedString(signatureCounter)).append("\n");
    sb.append("    signatureAlgorithm: ").append(toIndentedString(signatureAlgorithm)).append("\n");
    sb.append("    signatureTimestampFormat: ").append(toIndentedString(signatureTimestampFormat)).append("\n");
    sb.append("    transactionCounter: ").append(toIndentedString(transactionCounter)).append("\n");
    sb.append("    transactionDataEncoding: ").append(toIndentedString(transactionDataEncoding)).append("\n");
    sb.append("    numberRegisteredClients: ").append(toIndentedString(numberRegisteredClients)).append("\n");
    sb.append("    maxNumberRegisteredClients: ").append(toIndentedString(maxNumberRegisteredClients)).append("\n");
    sb.append("    numberActiveTransactions: ").append(toIndentedString(numberActiveTransactions)).append("\n");
    sb.append("    maxNumberActiveTransactions: ").append(toIndentedString(maxNumberActiveTransactions)).append("\n");
    sb.append("    supportedUpdateVariants: ").append(toIndentedString(supportedUpdateVariants)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    env: ").append(toIndentedString(env)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    timeCreation: ").append(toIndentedString(timeCreation)).append("\n");
    sb.append("    timeUninit: ").append(toIndentedString(timeUninit)).append("\n");
    sb.append("    timeInit: ").append(toIndentedString(timeInit)).append("\n");
    sb.append("    timeDefective: ").append(toIndentedString(timeDefective)).append("\n");
    sb.append("    timeDisable: ").append(toIndentedString(timeDisable)).append("\n");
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
    // Every line break after the first gets four spaces so nested values line up under their field
    // label. For example, "a\nb" becomes "a\n    b". A null value prints as the literal text null,
    // and calling toString on it would throw.
    return o.toString().replace("\n", "\n    ");
  }

}
