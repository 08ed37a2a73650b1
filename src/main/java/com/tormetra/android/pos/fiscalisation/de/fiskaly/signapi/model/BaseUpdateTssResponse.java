/*
 * Holds the JSON body that describes a TSS after an update, read and written by Gson through
 * reflection. Each private field is bound to its JSON key by @SerializedName, and the key is kept
 * in a public constant next to the field. Every field has a fluent setter that returns this, plus
 * a plain getter and setter. StateEnum converts the "state" string through its nested Adapter and
 * rejects any string it does not know. equals, hashCode and toString all walk the same 24 fields
 * in the same order, and metadata is the one field whose map is created on demand.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * No constructor is declared, so Gson and callers use the implicit no-arg one. Every field starts
 * as null, including metadata, and stays null until JSON or a setter supplies a value.
 */
public class BaseUpdateTssResponse {
  /**
   * The annotation below reads this constant, so the JSON key and the public name used elsewhere
   * cannot drift apart. Renaming the string changes the key Gson reads and writes.
   */
  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  /**
   * The annotation on the enum makes Gson use Adapter wherever StateEnum appears, so the text on
   * the wire is the value string and not the constant's name.
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {

    /**
     * Each constant passes its wire text to the constructor, and that text happens to match the
     * constant name. Adding a state needs only a new constant with its JSON string; fromValue and
     * Adapter pick it up through values().
     */
    UNINITIALIZED("UNINITIALIZED"),

    INITIALIZED("INITIALIZED"),

    DISABLED("DISABLED");

    /**
     * Holds the exact JSON text for this constant. It is the field that fromValue and Adapter
     * compare and emit, so renaming a Java constant alone leaves the JSON unchanged.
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
      // Returns the wire text rather than the constant name, so string concatenation and the outer
      // toString show the same text as the JSON.
      return String.valueOf(value);
    }

    /**
     * Does a linear, case-sensitive scan over values(). For example, "INITIALIZED" returns
     * INITIALIZED, while "initialized" matches nothing and throws. A null s also matches nothing,
     * because value.equals(null) is false, so it throws with 'null' in the message.
     */
    public static StateEnum fromValue(String s) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(s)) {
          return b;
        }
      }
      // Any text from the server that is not one of the three states ends here. The exception
      // leaves Adapter.read and stops parsing of the whole response, not just this field.
      throw new IllegalArgumentException("Unexpected value '" + s + "'");
    }

    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        // Writes the wire text as a JSON string, so the serialised form round-trips through read
        // and fromValue.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the current token with nextString and leaves the JSON type check to JsonReader,
        // then maps the text through fromValue.
        String s = jsonReader.nextString();
        return StateEnum.fromValue(s);
      }
    }
  }

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private StateEnum state;

  public static final String SERIALIZED_NAME_CERTIFICATE = "certificate";
  @SerializedName(SERIALIZED_NAME_CERTIFICATE)
  private String certificate;

  public static final String SERIALIZED_NAME_SERIAL_NUMBER = "serial_number";
  @SerializedName(SERIALIZED_NAME_SERIAL_NUMBER)
  private String serialNumber;

  public static final String SERIALIZED_NAME_PUBLIC_KEY = "public_key";
  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY)
  private String publicKey;

  /**
   * The counter is kept as text, so any arithmetic or comparison needs a parse first. The value is
   * compared as a string in equals.
   */
  public static final String SERIALIZED_NAME_SIGNATURE_COUNTER = "signature_counter";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_COUNTER)
  private String signatureCounter;

  public static final String SERIALIZED_NAME_SIGNATURE_ALGORITHM = "signature_algorithm";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ALGORITHM)
  private Algorithm signatureAlgorithm;

  public static final String SERIALIZED_NAME_SIGNATURE_TIMESTAMP_FORMAT = "signature_timestamp_format";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_TIMESTAMP_FORMAT)
  private TimestampFormat signatureTimestampFormat;

  /**
   * Stored as text like signatureCounter, for example "42", so numeric use requires the caller to
   * parse it.
   */
  public static final String SERIALIZED_NAME_TRANSACTION_COUNTER = "transaction_counter";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_COUNTER)
  private String transactionCounter;

  public static final String SERIALIZED_NAME_TRANSACTION_DATA_ENCODING = "transaction_data_encoding";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_DATA_ENCODING)
  private DataEncoding transactionDataEncoding;

  public static final String SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS = "number_registered_clients";
  /**
   * Wrapper Integer rather than int, so a key missing from the JSON leaves null and does not look
   * like zero.
   */
  @SerializedName(SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS)
  private Integer numberRegisteredClients;

  /**
   * Paired with numberRegisteredClients, this gives the remaining room. For example, max 199 with
   * 12 registered leaves 187, but either field can be null, so check both before subtracting.
   */
  public static final String SERIALIZED_NAME_MAX_NUMBER_REGISTERED_CLIENTS = "max_number_registered_clients";
  @SerializedName(SERIALIZED_NAME_MAX_NUMBER_REGISTERED_CLIENTS)
  private Integer maxNumberRegisteredClients;

  public static final String SERIALIZED_NAME_NUMBER_ACTIVE_TRANSACTIONS = "number_active_transactions";
  @SerializedName(SERIALIZED_NAME_NUMBER_ACTIVE_TRANSACTIONS)
  private Integer numberActiveTransactions;

  public static final String SERIALIZED_NAME_MAX_NUMBER_ACTIVE_TRANSACTIONS = "max_number_active_transactions";
  @SerializedName(SERIALIZED_NAME_MAX_NUMBER_ACTIVE_TRANSACTIONS)
  private Integer maxNumberActiveTransactions;

  public static final String SERIALIZED_NAME_SUPPORTED_UPDATE_VARIANTS = "supported_update_variants";
  @SerializedName(SERIALIZED_NAME_SUPPORTED_UPDATE_VARIANTS)
  private SupportedUpdateVariants supportedUpdateVariants;

  public static final String SERIALIZED_NAME_METADATA = "metadata";
  /**
   * Starts as null rather than an empty map, so a response without "metadata" yields null from
   * getMetadata. putMetadataItem builds the map only when the first entry is added.
   */
  @SerializedName(SERIALIZED_NAME_METADATA)
  private Map<String, String> metadata = null;

  public static final String SERIALIZED_NAME_ID = "_id";
  /**
   * Gson's built-in UUID handling turns the "_id" string into a UUID. A string that is not in UUID
   * form makes parsing fail.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_TYPE = "_type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_ENV = "_env";
  @SerializedName(SERIALIZED_NAME_ENV)
  private Environment env;

  public static final String SERIALIZED_NAME_VERSION = "_version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  private String version;

  public static final String SERIALIZED_NAME_TIME_CREATION = "time_creation";
  /**
   * Seconds as a 32-bit Integer, so a JSON number above 2147483647 (Integer.MAX_VALUE) cannot be
   * stored in this field. The same range holds for the other three time fields.
   */
  @SerializedName(SERIALIZED_NAME_TIME_CREATION)
  private Integer timeCreation;

  public static final String SERIALIZED_NAME_TIME_UNINIT = "time_uninit";
  @SerializedName(SERIALIZED_NAME_TIME_UNINIT)
  private Integer timeUninit;

  public static final String SERIALIZED_NAME_TIME_INIT = "time_init";
  @SerializedName(SERIALIZED_NAME_TIME_INIT)
  private Integer timeInit;

  public static final String SERIALIZED_NAME_TIME_DEFECTIVE = "time_defective";
  @SerializedName(SERIALIZED_NAME_TIME_DEFECTIVE)
  private Integer timeDefective;


  /**
   * Fluent form of setDescription that returns this so calls chain, for example new
   * BaseUpdateTssResponse().description("x").state(StateEnum.INITIALIZED). All later fluent
   * setters follow the same pattern.
   */
  public BaseUpdateTssResponse description(String description) {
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
   * Bean-style twin of description(String), with the same effect but no return value. Both write
   * the one field that Gson fills.
   */
  public void setDescription(String description) {
    this.description = description;
  }


  /**
   * Accepts any constant or null. No check of moves between states is made, so the object reflects
   * whatever was last set or parsed.
   */
  public BaseUpdateTssResponse state(StateEnum state) {
    this.state = state;
    return this;
  }

  @Nonnull
  @ApiModelProperty(required = true, value = "")

  public StateEnum getState() {
    return state;
  }


  public void setState(StateEnum state) {
    this.state = state;
  }


  public BaseUpdateTssResponse certificate(String certificate) {
    this.certificate = certificate;
    return this;
  }

  @Nonnull
  @ApiModelProperty(required = true, value = "")

  public String getCertificate() {
    return certificate;
  }


  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }


  public BaseUpdateTssResponse serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  @Nonnull
  @ApiModelProperty(required = true, value = "")

  public String getSerialNumber() {
    return serialNumber;
  }


  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }


  public BaseUpdateTssResponse publicKey(String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

  @Nonnull
  @ApiModelProperty(required = true, value = "")

  public String getPublicKey() {
    return publicKey;
  }


  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }


  /**
   * Takes the counter as a String, matching the field. Nothing here checks that the text is
   * numeric.
   */
  public BaseUpdateTssResponse signatureCounter(String signatureCounter) {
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


  public BaseUpdateTssResponse signatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
    return this;
  }

  @Nonnull
  @ApiModelProperty(required = true, value = "")

  public Algorithm getSignatureAlgorithm() {
    return signatureAlgorithm;
  }


  public void setSignatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
  }


  public BaseUpdateTssResponse signatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
    return this;
  }

  @Nonnull
  @ApiModelProperty(required = true, value = "")

  public TimestampFormat getSignatureTimestampFormat() {
    return signatureTimestampFormat;
  }


  public void setSignatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
  }


  public BaseUpdateTssResponse transactionCounter(String transactionCounter) {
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


  public BaseUpdateTssResponse transactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
    return this;
  }

  @Nonnull
  @ApiModelProperty(required = true, value = "")

  public DataEncoding getTransactionDataEncoding() {
    return transactionDataEncoding;
  }


  public void setTransactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
  }


  /**
   * Writes the boxed value directly, so passing null clears the count.
   */
  public BaseUpdateTssResponse numberRegisteredClients(Integer numberRegisteredClients) {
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


  public BaseUpdateTssResponse maxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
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


  public BaseUpdateTssResponse numberActiveTransactions(Integer numberActiveTransactions) {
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


  public BaseUpdateTssResponse maxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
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


  /**
   * Stores the given object by reference; its own type decides how it is compared and printed in
   * equals and toString.
   */
  public BaseUpdateTssResponse supportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
    return this;
  }

  @Nonnull
  @ApiModelProperty(required = true, value = "")

  public SupportedUpdateVariants getSupportedUpdateVariants() {
    return supportedUpdateVariants;
  }


  public void setSupportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
  }


  /**
   * Stores the caller's map reference as given, without copying it. Later putMetadataItem calls
   * write into that same map, so changes show up on both sides. If the map passed in cannot be
   * modified, put throws UnsupportedOperationException.
   */
  public BaseUpdateTssResponse metadata(Map<String, String> metadata) {
    this.metadata = metadata;
    return this;
  }

  public BaseUpdateTssResponse putMetadataItem(String key, String metadataItem) {
    // Builds the map only on first use, so the null start value set at the field is replaced here.
    // A HashMap keeps no order of keys and accepts a null key and null values.
    if (this.metadata == null) {
      this.metadata = new HashMap<>();
    }
    // A repeated key overwrites the earlier value, because Map.put replaces the existing entry.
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
    // Returns the live map, not a copy, so edits by the caller change this object and its equals
    // and hashCode results.
    return metadata;
  }


  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }


  /**
   * Sets the identifier that equals and hashCode include, just like every other field. Two
   * responses with the same id but a different state are therefore not equal.
   */
  public BaseUpdateTssResponse id(UUID id) {
    this.id = id;
    return this;
  }

  @Nonnull
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "")

  public UUID getId() {
    return id;
  }


  public void setId(UUID id) {
    this.id = id;
  }


  /**
   * Free text with no check. Any string, including null, is stored and written back under "_type".
   */
  public BaseUpdateTssResponse type(String type) {
    this.type = type;
    return this;
  }

  @Nonnull
  @ApiModelProperty(example = "TSS", required = true, value = "")

  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  /**
   * Environment is converted by its own type when Gson reads and writes "_env", so nothing here
   * checks its values.
   */
  public BaseUpdateTssResponse env(Environment env) {
    this.env = env;
    return this;
  }

  @Nonnull
  @ApiModelProperty(required = true, value = "")

  public Environment getEnv() {
    return env;
  }


  public void setEnv(Environment env) {
    this.env = env;
  }


  /**
   * Stored as text, such as "2.0.23". Comparing two version strings as strings does not order them
   * numerically, because "2.0.9" sorts after "2.0.23".
   */
  public BaseUpdateTssResponse version(String version) {
    this.version = version;
    return this;
  }

  @Nonnull
  @ApiModelProperty(example = "2.0.23", required = true, value = "")

  public String getVersion() {
    return version;
  }


  public void setVersion(String version) {
    this.version = version;
  }


  /**
   * Takes seconds, not milliseconds. A value from System.currentTimeMillis() needs dividing by
   * 1000 first, and even then must fit the Integer range.
   */
  public BaseUpdateTssResponse timeCreation(Integer timeCreation) {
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


  public BaseUpdateTssResponse timeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeUninit
  **/
  @Nullable
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")

  public Integer getTimeUninit() {
    return timeUninit;
  }


  public void setTimeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
  }


  /**
   * The same seconds unit and null rule as timeUninit apply to "time_init".
   */
  public BaseUpdateTssResponse timeInit(Integer timeInit) {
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


  /**
   * The same seconds unit and null rule as timeUninit apply to "time_defective".
   */
  public BaseUpdateTssResponse timeDefective(Integer timeDefective) {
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


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a base
   * instance even with identical fields. Objects.equals treats two nulls as equal, and metadata is
   * compared entry by entry through Map.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseUpdateTssResponse baseUpdateTssResponse = (BaseUpdateTssResponse) o;
    // All 24 fields must match for the result to be true. The && chain stops at the first field
    // that differs.
    return Objects.equals(this.description, baseUpdateTssResponse.description) &&
        Objects.equals(this.state, baseUpdateTssResponse.state) &&
        Objects.equals(this.certificate, baseUpdateTssResponse.certificate) &&
        Objects.equals(this.serialNumber, baseUpdateTssResponse.serialNumber) &&
        Objects.equals(this.publicKey, baseUpdateTssResponse.publicKey) &&
        Objects.equals(this.signatureCounter, baseUpdateTssResponse.signatureCounter) &&
        Objects.equals(this.signatureAlgorithm, baseUpdateTssResponse.signatureAlgorithm) &&
        Objects.equals(this.signatureTimestampFormat, baseUpdateTssResponse.signatureTimestampFormat) &&
        Objects.equals(this.transactionCounter, baseUpdateTssResponse.transactionCounter) &&
        Objects.equals(this.transactionDataEncoding, baseUpdateTssResponse.transactionDataEncoding) &&
        Objects.equals(this.numberRegisteredClients, baseUpdateTssResponse.numberRegisteredClients) &&
        Objects.equals(this.maxNumberRegisteredClients, baseUpdateTssResponse.maxNumberRegisteredClients) &&
        Objects.equals(this.numberActiveTransactions, baseUpdateTssResponse.numberActiveTransactions) &&
        Objects.equals(this.maxNumberActiveTransactions, baseUpdateTssResponse.maxNumberActiveTransactions) &&
        Objects.equals(this.supportedUpdateVariants, baseUpdateTssResponse.supportedUpdateVariants) &&
        Objects.equals(this.metadata, baseUpdateTssResponse.metadata) &&
        Objects.equals(this.id, baseUpdateTssResponse.id) &&
        Objects.equals(this.type, baseUpdateTssResponse.type) &&
        Objects.equals(this.env, baseUpdateTssResponse.env) &&
        Objects.equals(this.version, baseUpdateTssResponse.version) &&
        Objects.equals(this.timeCreation, baseUpdateTssResponse.timeCreation) &&
        Objects.equals(this.timeUninit, baseUpdateTssResponse.timeUninit) &&
        Objects.equals(this.timeInit, baseUpdateTssResponse.timeInit) &&
        Objects.equals(this.timeDefective, baseUpdateTssResponse.timeDefective);
  }

  @Override
  public int hashCode() {
    // Hashes the same 24 fields that equals compares, so equal objects get equal hashes. Changing
    // any field after the object is put into a HashSet or used as a HashMap key changes its hash,
    // and lookups for it then fail.
    return Objects.hash(description, state, certificate, serialNumber, publicKey, signatureCounter, signatureAlgorithm, signatureTimestampFormat, transactionCounter, transactionDataEncoding, numberRegisteredClients, maxNumberRegisteredClients, numberActiveTransactions, maxNumberActiveTransactions, supportedUpdateVariants, metadata, id, type, env, version, timeCreation, timeUninit, timeInit, timeDefective);
  }


  @Override
  public String toString() {
    // Builds one line per field in declaration order, with four spaces of indent. Nested values
    // pass through toIndentedString so their extra lines line up under the field.
    StringBuilder sb = new StringBuilder();
    sb.append("class BaseUpdateTssResponse {\n");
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
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example, "A {\n  b: 1\n}" becomes "A
    // {\n      b: 1\n    }", so nested output stays aligned inside the outer block. A null value
    // prints as the text null instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
