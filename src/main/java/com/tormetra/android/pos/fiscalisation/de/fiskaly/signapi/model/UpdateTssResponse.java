/*
 * Carries the fields of a TSS resource as they appear in JSON, and converts them to and from Java
 * objects through Gson. Gson binds each JSON key to a private field through the key names held in
 * the SERIALIZED_NAME constants. The nested StateEnum has its own adapter that turns the state
 * text into one of three constants and back. Callers either read values through the getters or
 * build an instance by chaining the fluent setters, each of which stores its argument and returns
 * the same object. No field is checked when assigned, and equals, hashCode and toString all cover
 * the same twenty-five fields.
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
 * Returns the updated TSS resource
 */
@ApiModel(description = "Returns the updated TSS resource")
public class UpdateTssResponse {
  /**
   * Gets or Sets state
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * Each of the three constants carries JSON text equal to its own name, and the adapter reads
     * and writes exactly that text. Adding a state therefore means adding both the constant and
     * its exact wire spelling.
     */
    UNINITIALIZED("UNINITIALIZED"),
    
    INITIALIZED("INITIALIZED"),
    
    DISABLED("DISABLED");

    /**
     * This is the wire text for the constant. The constructor sets it once from a literal, so it
     * is never null for any of the three constants.
     */
    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire text, which the adapter uses in both directions.
     */
    public String getValue() {
      return value;
    }

    /**
     * Returns the wire text rather than the enum name, though for these three constants both
     * spellings are the same, for example INITIALIZED.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Performs a linear, case-sensitive search over the three constants by exact text. For
     * example, "DISABLED" returns DISABLED, while "disabled" or an empty string matches nothing.
     */
    public static StateEnum fromValue(String value) {
      for (StateEnum b : StateEnum.values()) {
        // equals is called on the constant's own text rather than on the argument, so a null
        // argument compares false on every pass and reaches the exception instead of throwing
        // NullPointerException.
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Reached for any text outside the three states. An unknown state in a JSON body therefore
      // stops deserialization with this exception rather than leaving state null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        // Writes the wire text as a JSON string, so DISABLED goes out as "DISABLED".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as text. JsonReader.nextString also accepts a JSON number and
        // returns its digits, which then fail the lookup below with IllegalArgumentException.
        String value = jsonReader.nextString();
        return StateEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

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
   * Both counters are held as text. Gson stores the JSON value as it arrives, and this class does
   * no arithmetic or range check on it.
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

  public static final String SERIALIZED_NAME_TRANSACTION_COUNTER = "transaction_counter";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_COUNTER)
  private String transactionCounter;

  public static final String SERIALIZED_NAME_TRANSACTION_DATA_ENCODING = "transaction_data_encoding";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_DATA_ENCODING)
  private DataEncoding transactionDataEncoding;

  /**
   * The current counts and their maximums are boxed Integers, so a key missing from the JSON
   * leaves null rather than zero.
   */
  public static final String SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS = "number_registered_clients";
  @SerializedName(SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS)
  private Integer numberRegisteredClients;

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
   * Starts as null rather than an empty map. An absent metadata key therefore stays null, while an
   * empty JSON object becomes an empty map, until putMetadataItem creates one.
   */
  @SerializedName(SERIALIZED_NAME_METADATA)
  private Map<String, String> metadata = null;

  /**
   * Gson parses the id text into a UUID, so an id string that is not a well-formed UUID makes
   * deserialization fail rather than leaving id null.
   */
  public static final String SERIALIZED_NAME_ID = "_id";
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

  /**
   * The five time fields are boxed Integers. creation and uninit are marked required, while init,
   * defective and disable are optional and stay null when their keys are absent.
   */
  public static final String SERIALIZED_NAME_TIME_CREATION = "time_creation";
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

  public static final String SERIALIZED_NAME_TIME_DISABLE = "time_disable";
  @SerializedName(SERIALIZED_NAME_TIME_DISABLE)
  private Integer timeDisable;


  /**
   * A fluent setter that stores the argument as given and returns this same instance, so calls
   * chain. For example: new UpdateTssResponse().description("x").state(StateEnum.INITIALIZED).
   */
  public UpdateTssResponse description(String description) {
    
    this.description = description;
    return this;
  }

   /**
   * Description of TSS
   * @return description
  **/
  @ApiModelProperty(example = "fiskaly sign cloud-TSE (tss_id)", value = "Description of TSS")
  @Nullable
  public String getDescription() {
    // An optional free-text field that is null when the JSON had no description key.
    return description;
  }


  /**
   * A plain setter for callers that do not chain. It has the same effect as the fluent description
   * method but returns nothing.
   */
  public void setDescription(String description) {
    this.description = description;
  }


  public UpdateTssResponse state(StateEnum state) {
    
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public StateEnum getState() {
    // The @Nonnull annotation and the required flag are markers for tools only. This getter
    // returns the field as stored, which is null on a fresh instance until state is set or read
    // from JSON.
    return state;
  }


  public void setState(StateEnum state) {
    this.state = state;
  }


  public UpdateTssResponse certificate(String certificate) {
    
    this.certificate = certificate;
    return this;
  }

   /**
   * Get certificate
   * @return certificate
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getCertificate() {
    // Returns the exact text held, with no decoding. Like every required field here, it is null
    // until it has been set or deserialized.
    return certificate;
  }


  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }


  public UpdateTssResponse serialNumber(String serialNumber) {
    
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * Get serialNumber
   * @return serialNumber
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getSerialNumber() {
    return serialNumber;
  }


  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }


  public UpdateTssResponse publicKey(String publicKey) {
    
    this.publicKey = publicKey;
    return this;
  }

   /**
   * Get publicKey
   * @return publicKey
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getPublicKey() {
    return publicKey;
  }


  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }


  public UpdateTssResponse signatureCounter(String signatureCounter) {
    
    this.signatureCounter = signatureCounter;
    return this;
  }

   /**
   * The Signature Counter of the TSS
   * @return signatureCounter
  **/
  @ApiModelProperty(value = "The Signature Counter of the TSS")
  @Nullable
  public String getSignatureCounter() {
    // This field is optional and holds text. Ordering two counters therefore needs parsing by the
    // caller, because as strings "10" sorts before "9".
    return signatureCounter;
  }


  public void setSignatureCounter(String signatureCounter) {
    this.signatureCounter = signatureCounter;
  }


  public UpdateTssResponse signatureAlgorithm(Algorithm signatureAlgorithm) {
    
    this.signatureAlgorithm = signatureAlgorithm;
    return this;
  }

   /**
   * Get signatureAlgorithm
   * @return signatureAlgorithm
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Algorithm getSignatureAlgorithm() {
    return signatureAlgorithm;
  }


  public void setSignatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
  }


  public UpdateTssResponse signatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    
    this.signatureTimestampFormat = signatureTimestampFormat;
    return this;
  }

   /**
   * Get signatureTimestampFormat
   * @return signatureTimestampFormat
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public TimestampFormat getSignatureTimestampFormat() {
    return signatureTimestampFormat;
  }


  public void setSignatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
  }


  public UpdateTssResponse transactionCounter(String transactionCounter) {
    
    this.transactionCounter = transactionCounter;
    return this;
  }

   /**
   * The Transaction Counter of the TSS.
   * @return transactionCounter
  **/
  @ApiModelProperty(value = "The Transaction Counter of the TSS.")
  @Nullable
  public String getTransactionCounter() {
    return transactionCounter;
  }


  public void setTransactionCounter(String transactionCounter) {
    this.transactionCounter = transactionCounter;
  }


  public UpdateTssResponse transactionDataEncoding(DataEncoding transactionDataEncoding) {
    
    this.transactionDataEncoding = transactionDataEncoding;
    return this;
  }

   /**
   * Get transactionDataEncoding
   * @return transactionDataEncoding
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public DataEncoding getTransactionDataEncoding() {
    return transactionDataEncoding;
  }


  public void setTransactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
  }


  public UpdateTssResponse numberRegisteredClients(Integer numberRegisteredClients) {
    
    this.numberRegisteredClients = numberRegisteredClients;
    return this;
  }

   /**
   * The current number of registered Clients of the TSS.
   * @return numberRegisteredClients
  **/
  @ApiModelProperty(value = "The current number of registered Clients of the TSS.")
  @Nullable
  public Integer getNumberRegisteredClients() {
    // May be null when the key was absent, so unboxing it directly into an int throws
    // NullPointerException.
    return numberRegisteredClients;
  }


  public void setNumberRegisteredClients(Integer numberRegisteredClients) {
    this.numberRegisteredClients = numberRegisteredClients;
  }


  public UpdateTssResponse maxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
    return this;
  }

   /**
   * The maximum number of registered Clients of the TSS.
   * @return maxNumberRegisteredClients
  **/
  @ApiModelProperty(required = true, value = "The maximum number of registered Clients of the TSS.")
  @Nonnull
  public Integer getMaxNumberRegisteredClients() {
    // Although marked required, this field is still null when the key is missing. For example,
    // getNumberRegisteredClients() < getMaxNumberRegisteredClients() unboxes both values and
    // throws if either is null.
    return maxNumberRegisteredClients;
  }


  public void setMaxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
  }


  public UpdateTssResponse numberActiveTransactions(Integer numberActiveTransactions) {
    
    this.numberActiveTransactions = numberActiveTransactions;
    return this;
  }

   /**
   * The current number of active Transactions of the TSS.
   * @return numberActiveTransactions
  **/
  @ApiModelProperty(value = "The current number of active Transactions of the TSS.")
  @Nullable
  public Integer getNumberActiveTransactions() {
    // Optional, with the same null caveat as the registered-client count, so check for null before
    // any numeric use.
    return numberActiveTransactions;
  }


  public void setNumberActiveTransactions(Integer numberActiveTransactions) {
    this.numberActiveTransactions = numberActiveTransactions;
  }


  public UpdateTssResponse maxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
    return this;
  }

   /**
   * The maximum number of active Transactions of the TSS.
   * @return maxNumberActiveTransactions
  **/
  @ApiModelProperty(required = true, value = "The maximum number of active Transactions of the TSS.")
  @Nonnull
  public Integer getMaxNumberActiveTransactions() {
    return maxNumberActiveTransactions;
  }


  public void setMaxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
  }


  public UpdateTssResponse supportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    
    this.supportedUpdateVariants = supportedUpdateVariants;
    return this;
  }

   /**
   * Get supportedUpdateVariants
   * @return supportedUpdateVariants
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public SupportedUpdateVariants getSupportedUpdateVariants() {
    return supportedUpdateVariants;
  }


  public void setSupportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
  }


  /**
   * Stores the caller's map itself, so later changes to that map show through getMetadata, and
   * putMetadataItem writes into it. Passing null clears the metadata.
   */
  public UpdateTssResponse metadata(Map<String, String> metadata) {
    
    this.metadata = metadata;
    return this;
  }

  /**
   * Adds one entry, first creating a HashMap if metadata is still null. A duplicate key replaces
   * the earlier value. If the stored map came from outside and is unmodifiable, the put throws
   * UnsupportedOperationException.
   */
  public UpdateTssResponse putMetadataItem(String key, String metadataItem) {
    if (this.metadata == null) {
      this.metadata = new HashMap<>();
    }
    this.metadata.put(key, metadataItem);
    return this;
  }

   /**
   * Returns metadata
   * @return metadata
  **/
  @ApiModelProperty(example = "{\"my_property_1\":\"1234\",\"my_property_2\":\"https://my-internal-system/path/to/resource/1234\"}", value = "Returns metadata")
  @Nullable
  public Map<String, String> getMetadata() {
    // Returns the stored map itself rather than a copy. Changes made through it alter this object,
    // including its equals and hashCode results.
    return metadata;
  }


  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }


  public UpdateTssResponse id(UUID id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "")
  @Nonnull
  public UUID getId() {
    // Returns the UUID as parsed, or null if no id has been set or read yet.
    return id;
  }


  public void setId(UUID id) {
    this.id = id;
  }


  public UpdateTssResponse type(String type) {
    
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(example = "TSS", required = true, value = "")
  @Nonnull
  public String getType() {
    // Free text with no check against any expected value; the example in the annotation is
    // documentation only.
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  public UpdateTssResponse env(Environment env) {
    
    this.env = env;
    return this;
  }

   /**
   * Get env
   * @return env
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public Environment getEnv() {
    return env;
  }


  public void setEnv(Environment env) {
    this.env = env;
  }


  public UpdateTssResponse version(String version) {
    
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @ApiModelProperty(example = "2.0.23", required = true, value = "")
  @Nonnull
  public String getVersion() {
    // The version is kept as text and is never parsed or compared by this class.
    return version;
  }


  public void setVersion(String version) {
    this.version = version;
  }


  public UpdateTssResponse timeCreation(Integer timeCreation) {
    
    this.timeCreation = timeCreation;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeCreation
  **/
  @ApiModelProperty(example = "1577833200", required = true, value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @Nonnull
  public Integer getTimeCreation() {
    // Returns the seconds value as stored. Converting it with Instant.ofEpochSecond needs a null
    // check first, because the field is boxed.
    return timeCreation;
  }


  public void setTimeCreation(Integer timeCreation) {
    this.timeCreation = timeCreation;
  }


  public UpdateTssResponse timeUninit(Integer timeUninit) {
    
    this.timeUninit = timeUninit;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeUninit
  **/
  @ApiModelProperty(example = "1577833200", required = true, value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @Nonnull
  public Integer getTimeUninit() {
    return timeUninit;
  }


  public void setTimeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
  }


  public UpdateTssResponse timeInit(Integer timeInit) {
    
    this.timeInit = timeInit;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeInit
  **/
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @Nullable
  public Integer getTimeInit() {
    // Optional, so this is null when the JSON lacked time_init.
    return timeInit;
  }


  public void setTimeInit(Integer timeInit) {
    this.timeInit = timeInit;
  }


  public UpdateTssResponse timeDefective(Integer timeDefective) {
    
    this.timeDefective = timeDefective;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDefective
  **/
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @Nullable
  public Integer getTimeDefective() {
    // Optional, so this is null when the JSON lacked time_defective.
    return timeDefective;
  }


  public void setTimeDefective(Integer timeDefective) {
    this.timeDefective = timeDefective;
  }


  public UpdateTssResponse timeDisable(Integer timeDisable) {
    
    this.timeDisable = timeDisable;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDisable
  **/
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @Nullable
  public Integer getTimeDisable() {
    // Optional, so this is null when the JSON lacked time_disable.
    return timeDisable;
  }


  public void setTimeDisable(Integer timeDisable) {
    this.timeDisable = timeDisable;
  }



  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object always equals itself without any field being compared.
    if (this == o) {
      return true;
    }
    // Uses a getClass comparison rather than instanceof, so a subclass instance never equals an
    // UpdateTssResponse even when every field matches. This keeps equals symmetric in both
    // directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateTssResponse updateTssResponse = (UpdateTssResponse) o;
    // Compares all twenty-five fields with Objects.equals, so two nulls count as equal and a null
    // never equals a set value. Metadata compares by entries, so two distinct maps holding the
    // same pairs make the objects equal.
    return Objects.equals(this.description, updateTssResponse.description) &&
        Objects.equals(this.state, updateTssResponse.state) &&
        Objects.equals(this.certificate, updateTssResponse.certificate) &&
        Objects.equals(this.serialNumber, updateTssResponse.serialNumber) &&
        Objects.equals(this.publicKey, updateTssResponse.publicKey) &&
        Objects.equals(this.signatureCounter, updateTssResponse.signatureCounter) &&
        Objects.equals(this.signatureAlgorithm, updateTssResponse.signatureAlgorithm) &&
        Objects.equals(this.signatureTimestampFormat, updateTssResponse.signatureTimestampFormat) &&
        Objects.equals(this.transactionCounter, updateTssResponse.transactionCounter) &&
        Objects.equals(this.transactionDataEncoding, updateTssResponse.transactionDataEncoding) &&
        Objects.equals(this.numberRegisteredClients, updateTssResponse.numberRegisteredClients) &&
        Objects.equals(this.maxNumberRegisteredClients, updateTssResponse.maxNumberRegisteredClients) &&
        Objects.equals(this.numberActiveTransactions, updateTssResponse.numberActiveTransactions) &&
        Objects.equals(this.maxNumberActiveTransactions, updateTssResponse.maxNumberActiveTransactions) &&
        Objects.equals(this.supportedUpdateVariants, updateTssResponse.supportedUpdateVariants) &&
        Objects.equals(this.metadata, updateTssResponse.metadata) &&
        Objects.equals(this.id, updateTssResponse.id) &&
        Objects.equals(this.type, updateTssResponse.type) &&
        Objects.equals(this.env, updateTssResponse.env) &&
        Objects.equals(this.version, updateTssResponse.version) &&
        Objects.equals(this.timeCreation, updateTssResponse.timeCreation) &&
        Objects.equals(this.timeUninit, updateTssResponse.timeUninit) &&
        Objects.equals(this.timeInit, updateTssResponse.timeInit) &&
        Objects.equals(this.timeDefective, updateTssResponse.timeDefective) &&
        Objects.equals(this.timeDisable, updateTssResponse.timeDisable);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty-five fields that equals compares, so equal objects get equal hash
    // codes. Metadata is mutable and may be shared, so changing it after the object is stored in a
    // HashSet or used as a map key leaves it in the wrong bucket.
    return Objects.hash(description, state, certificate, serialNumber, publicKey, signatureCounter, signatureAlgorithm, signatureTimestampFormat, transactionCounter, transactionDataEncoding, numberRegisteredClients, maxNumberRegisteredClients, numberActiveTransactions, maxNumberActiveTransactions, supportedUpdateVariants, metadata, id, type, env, version, timeCreation, timeUninit, timeInit, timeDefective, timeDisable);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line under a class header. Each value passes
    // through toIndentedString so that nested multi-line output stays under this object's
    // indentation.
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateTssResponse {\n");
    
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
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than throwing on toString.
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first right by four spaces. For example, a nested value printing
    // lines "a" and "b" comes out with "b" preceded by four spaces, lining up under the field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
