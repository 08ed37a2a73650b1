/*
 * Holds one decoded JSON response describing a TSS. Gson fills the private fields by matching each
 * JSON key to the @SerializedName constant declared above that field, and it uses the same mapping
 * when writing the object back to JSON. Each of the 25 fields has a getter, a void setter and a
 * fluent method named after the field that returns this, so calls chain, as in new
 * RetrieveTssResponse().id(u).state(StateEnum.INITIALIZED). The metadata map also has
 * putMetadataItem, which creates the map on first use. equals, hashCode and toString each walk all
 * 25 fields, so a new field has to be added to all three. Instances are plain mutable objects with
 * no locking, and the nested StateEnum converts the state string through its own Gson adapter.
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

/**
 * Returns the TSS resource
 */
@ApiModel(description = "Returns the TSS resource")
public class RetrieveTssResponse {

  /**
   * Each SERIALIZED_NAME_ constant is the exact JSON key of the field declared under it. Renaming
   * a Java field leaves the wire format as it is. Changing a constant changes which key Gson reads
   * and writes, including the leading underscore of keys such as _id.
   */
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
   * The algorithm, timestamp format and data encoding arrive as types of this package. How their
   * JSON text maps to a value is decided by those types, not by this class.
   */
  public static final String SERIALIZED_NAME_SIGNATURE_ALGORITHM = "signature_algorithm";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ALGORITHM)
  private Algorithm signatureAlgorithm;

  public static final String SERIALIZED_NAME_SIGNATURE_TIMESTAMP_FORMAT = "signature_timestamp_format";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_TIMESTAMP_FORMAT)
  private TimestampFormat signatureTimestampFormat;

  public static final String SERIALIZED_NAME_TRANSACTION_DATA_ENCODING = "transaction_data_encoding";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_DATA_ENCODING)
  private DataEncoding transactionDataEncoding;

  /**
   * The limit fields are boxed Integer, so a response that omits the key leaves them null rather
   * than 0. Unboxing one into an int without a null check throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_MAX_NUMBER_REGISTERED_CLIENTS = "max_number_registered_clients";
  @SerializedName(SERIALIZED_NAME_MAX_NUMBER_REGISTERED_CLIENTS)
  private Integer maxNumberRegisteredClients;

  public static final String SERIALIZED_NAME_MAX_NUMBER_ACTIVE_TRANSACTIONS = "max_number_active_transactions";
  @SerializedName(SERIALIZED_NAME_MAX_NUMBER_ACTIVE_TRANSACTIONS)
  private Integer maxNumberActiveTransactions;

  public static final String SERIALIZED_NAME_SUPPORTED_UPDATE_VARIANTS = "supported_update_variants";
  @SerializedName(SERIALIZED_NAME_SUPPORTED_UPDATE_VARIANTS)
  private SupportedUpdateVariants supportedUpdateVariants;

  /**
   * Starts as null rather than as an empty map, so a response without a metadata key gives
   * getMetadata() == null. Test for null before iterating.
   */
  public static final String SERIALIZED_NAME_METADATA = "metadata";
  @SerializedName(SERIALIZED_NAME_METADATA)
  private Map<String, String> metadata = null;

  /**
   * Gson turns the _id text into a java.util.UUID. A value that is not in UUID form makes the
   * whole read fail instead of leaving id null.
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
   * The time fields hold whole seconds in a signed 32-bit Integer, so the largest value they can
   * store is 2147483647.
   */
  public static final String SERIALIZED_NAME_TIME_CREATION = "time_creation";
  @SerializedName(SERIALIZED_NAME_TIME_CREATION)
  private Integer timeCreation;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private StateEnum state;

  /**
   * Both counters are kept as String, so this class never parses them or does arithmetic on them.
   * Convert them before comparing numerically: as text "10" sorts before "9", as numbers it does
   * not.
   */
  public static final String SERIALIZED_NAME_SIGNATURE_COUNTER = "signature_counter";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_COUNTER)
  private String signatureCounter;

  public static final String SERIALIZED_NAME_TRANSACTION_COUNTER = "transaction_counter";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_COUNTER)
  private String transactionCounter;

  /**
   * Unlike the two max fields, the current counts are marked nullable. A check such as
   * numberRegisteredClients < maxNumberRegisteredClients needs a null test on both values before
   * unboxing.
   */
  public static final String SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS = "number_registered_clients";
  @SerializedName(SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS)
  private Integer numberRegisteredClients;

  public static final String SERIALIZED_NAME_NUMBER_ACTIVE_TRANSACTIONS = "number_active_transactions";
  @SerializedName(SERIALIZED_NAME_NUMBER_ACTIVE_TRANSACTIONS)
  private Integer numberActiveTransactions;

  /**
   * All four lifecycle times are nullable Integers. Null means the response carried no value for
   * that key.
   */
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
   * Get certificate
   * @return certificate
   **/
  @javax.annotation.Nonnull
  @ApiModelProperty(required = true, value = "")
  public String getCertificate() {
    // @Nonnull here is only an annotation. The method returns whatever Gson or a setter stored,
    // which is null if the JSON had no certificate key.
    return certificate;
  }

  public void setCertificate(String certificate) {
    // The setter and the fluent method store the argument unchanged, and neither rejects null. The
    // same holds for every other field's setter and fluent method.
    this.certificate = certificate;
  }


  /**
   * Does the same assignment as setCertificate and then returns this, so builder-style calls can
   * chain. Every other field except metadata follows this getter, setter, fluent trio.
   */
  public RetrieveTssResponse certificate(String certificate) {
    this.certificate = certificate;
    return this;
  }

  /**
   * Get serialNumber
   * @return serialNumber
   **/
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }


  public RetrieveTssResponse serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * Get publicKey
   * @return publicKey
   **/
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull
  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }


  public RetrieveTssResponse publicKey(String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

  /**
   * Get signatureAlgorithm
   * @return signatureAlgorithm
   **/
  @javax.annotation.Nonnull
  @ApiModelProperty(required = true, value = "")
  public Algorithm getSignatureAlgorithm() {
    // The value is returned as-is; equals and hashCode compare it through the Algorithm type's own
    // equals and hashCode.
    return signatureAlgorithm;
  }

  public void setSignatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
  }


  public RetrieveTssResponse signatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
    return this;
  }

  /**
   * Get signatureTimestampFormat
   * @return signatureTimestampFormat
   **/
  @javax.annotation.Nonnull
  @ApiModelProperty(required = true, value = "")
  public TimestampFormat getSignatureTimestampFormat() {
    return signatureTimestampFormat;
  }

  public void setSignatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
  }


  public RetrieveTssResponse signatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
    return this;
  }

  /**
   * Get transactionDataEncoding
   * @return transactionDataEncoding
   **/
  @javax.annotation.Nonnull
  @ApiModelProperty(required = true, value = "")
  public DataEncoding getTransactionDataEncoding() {
    return transactionDataEncoding;
  }

  public void setTransactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
  }


  public RetrieveTssResponse transactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
    return this;
  }

  /**
   * The maximum number of registered Clients of the TSS.
   * @return maxNumberRegisteredClients
   **/
  @ApiModelProperty(required = true, value = "The maximum number of registered Clients of the TSS.")
  @javax.annotation.Nonnull
  public Integer getMaxNumberRegisteredClients() {
    return maxNumberRegisteredClients;
  }

  public void setMaxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
  }


  public RetrieveTssResponse maxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
    return this;
  }

  /**
   * The maximum number of active Transactions of the TSS.
   * @return maxNumberActiveTransactions
   **/
  @ApiModelProperty(required = true, value = "The maximum number of active Transactions of the TSS.")
  @javax.annotation.Nonnull
  public Integer getMaxNumberActiveTransactions() {
    return maxNumberActiveTransactions;
  }

  public void setMaxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
  }


  public RetrieveTssResponse maxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
    return this;
  }

  /**
   * Get supportedUpdateVariants
   * @return supportedUpdateVariants
   **/
  @javax.annotation.Nonnull
  @ApiModelProperty(required = true, value = "")
  public SupportedUpdateVariants getSupportedUpdateVariants() {
    // Returned as the package's SupportedUpdateVariants object. Its contents affect equals and
    // hashCode only through that type's own equals and hashCode.
    return supportedUpdateVariants;
  }

  public void setSupportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
  }


  public RetrieveTssResponse supportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
    return this;
  }

  /**
   * Stores the caller's map object itself, not a copy. Later changes to that map show up here and
   * in equals and hashCode. Passing null returns the object to the no-metadata state.
   */
  public RetrieveTssResponse metadata(Map<String, String> metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * Adds one entry, creating the map first if it is still null, then returns this for chaining.
   */
  public RetrieveTssResponse putMetadataItem(String key, String metadataItem) {
    // This check is needed because the field starts null and metadata(null) or setMetadata(null)
    // can reset it. Without it, put would throw NullPointerException.
    if (this.metadata == null) {
      this.metadata = new HashMap<>();
    }
    // HashMap replaces the value on a duplicate key: putMetadataItem("a","1") then
    // putMetadataItem("a","2") leaves one entry, a=2. It accepts null keys and values. If the map
    // was supplied through metadata(Map) and is unmodifiable, put throws
    // UnsupportedOperationException.
    this.metadata.put(key, metadataItem);
    return this;
  }

  /**
   * Returns metadata
   * @return metadata
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "{\"my_property_1\":\"1234\",\"my_property_2\":\"https://my-internal-system/path/to/resource/1234\"}", value = "Returns metadata")
  public Map<String, String> getMetadata() {
    // Returns the live map, not a copy, so edits made through the result change this object.
    return metadata;
  }

  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }

  /**
   * Get id
   * @return id
   **/
  @javax.annotation.Nonnull
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "")
  public UUID getId() {
    // Gson fills this from the _id string. The annotation's example is documentation only; no
    // default is assigned, so the field stays null until read or set.
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }


  public RetrieveTssResponse id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get type
   * @return type
   **/
  @javax.annotation.Nonnull
  @ApiModelProperty(example = "TSS", required = true, value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public RetrieveTssResponse type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get env
   * @return env
   **/
  @javax.annotation.Nonnull
  @ApiModelProperty(required = true, value = "")
  public Environment getEnv() {
    return env;
  }

  public void setEnv(Environment env) {
    this.env = env;
  }


  public RetrieveTssResponse env(Environment env) {
    this.env = env;
    return this;
  }

  /**
   * Get version
   * @return version
   **/
  @javax.annotation.Nonnull
  @ApiModelProperty(example = "2.0.23", required = true, value = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }


  public RetrieveTssResponse version(String version) {
    this.version = version;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeCreation
   **/
  @javax.annotation.Nonnull
  @ApiModelProperty(example = "1577833200", required = true, value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeCreation() {
    // The value is in seconds, so converting it needs a long multiplier: new
    // java.util.Date(getTimeCreation() * 1000L). With int arithmetic, any value above 2147483
    // overflows when multiplied by 1000. Auto-unboxing a null here also throws
    // NullPointerException.
    return timeCreation;
  }

  public void setTimeCreation(Integer timeCreation) {
    this.timeCreation = timeCreation;
  }


  public RetrieveTssResponse timeCreation(Integer timeCreation) {
    this.timeCreation = timeCreation;
    return this;
  }

  /**
   * Description of TSS
   * @return description
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "fiskaly sign cloud-TSE (tss_id)", value = "Description of TSS")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  public RetrieveTssResponse description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get state
   * @return state
   **/
  @javax.annotation.Nonnull
  @ApiModelProperty(required = true, value = "")
  public StateEnum getState() {
    // state is null when the response omits the key. A switch over getState() would then throw
    // NullPointerException, so check for null first.
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }


  public RetrieveTssResponse state(StateEnum state) {
    this.state = state;
    return this;
  }

  /**
   * The Signature Counter of the TSS
   * @return signatureCounter
   **/
  @javax.annotation.Nullable
  @ApiModelProperty("The Signature Counter of the TSS")
  public String getSignatureCounter() {
    return signatureCounter;
  }

  public void setSignatureCounter(String signatureCounter) {
    this.signatureCounter = signatureCounter;
  }


  public RetrieveTssResponse signatureCounter(String signatureCounter) {
    this.signatureCounter = signatureCounter;
    return this;
  }

  /**
   * The Transaction Counter of the TSS.
   * @return transactionCounter
   **/
  @javax.annotation.Nullable
  @ApiModelProperty("The Transaction Counter of the TSS.")
  public String getTransactionCounter() {
    return transactionCounter;
  }

  public void setTransactionCounter(String transactionCounter) {
    this.transactionCounter = transactionCounter;
  }


  public RetrieveTssResponse transactionCounter(String transactionCounter) {
    this.transactionCounter = transactionCounter;
    return this;
  }

  /**
   * The current number of registered Clients of the TSS.
   * @return numberRegisteredClients
   **/
  @javax.annotation.Nullable
  @ApiModelProperty("The current number of registered Clients of the TSS.")
  public Integer getNumberRegisteredClients() {
    return numberRegisteredClients;
  }

  public void setNumberRegisteredClients(Integer numberRegisteredClients) {
    this.numberRegisteredClients = numberRegisteredClients;
  }


  public RetrieveTssResponse numberRegisteredClients(Integer numberRegisteredClients) {
    this.numberRegisteredClients = numberRegisteredClients;
    return this;
  }

  /**
   * The current number of active Transactions of the TSS.
   * @return numberActiveTransactions
   **/
  @javax.annotation.Nullable
  @ApiModelProperty("The current number of active Transactions of the TSS.")
  public Integer getNumberActiveTransactions() {
    return numberActiveTransactions;
  }

  public void setNumberActiveTransactions(Integer numberActiveTransactions) {
    this.numberActiveTransactions = numberActiveTransactions;
  }


  public RetrieveTssResponse numberActiveTransactions(Integer numberActiveTransactions) {
    this.numberActiveTransactions = numberActiveTransactions;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeUninit
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeUninit() {
    return timeUninit;
  }

  public void setTimeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
  }


  public RetrieveTssResponse timeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeInit
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeInit() {
    return timeInit;
  }

  public void setTimeInit(Integer timeInit) {
    this.timeInit = timeInit;
  }


  public RetrieveTssResponse timeInit(Integer timeInit) {
    this.timeInit = timeInit;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDefective
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeDefective() {
    // The time fields are set independently of state. Nothing in this class links them, so an
    // object with state DEFECTIVE and a null timeDefective can exist.
    return timeDefective;
  }

  public void setTimeDefective(Integer timeDefective) {
    this.timeDefective = timeDefective;
  }


  public RetrieveTssResponse timeDefective(Integer timeDefective) {
    this.timeDefective = timeDefective;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDisable
   **/
  @javax.annotation.Nullable
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeDisable() {
    return timeDisable;
  }

  public void setTimeDisable(Integer timeDisable) {
    this.timeDisable = timeDisable;
  }


  public RetrieveTssResponse timeDisable(Integer timeDisable) {
    this.timeDisable = timeDisable;
    return this;
  }


  /**
   * Each step in equals is ordered so cheap identity and type checks come before the 25 field
   * comparisons.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof. An instance of a subclass
    // therefore never equals a plain RetrieveTssResponse, even if every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RetrieveTssResponse retrieveTssResponse = (RetrieveTssResponse) o;
    // Objects.equals counts two nulls as equal and otherwise calls equals. A null metadata and an
    // empty map are therefore unequal, while two maps with the same entries match whatever order
    // they were filled in.
    return Objects.equals(this.certificate, retrieveTssResponse.certificate) &&
        Objects.equals(this.serialNumber, retrieveTssResponse.serialNumber) &&
        Objects.equals(this.publicKey, retrieveTssResponse.publicKey) &&
        Objects.equals(this.signatureAlgorithm, retrieveTssResponse.signatureAlgorithm) &&
        Objects.equals(this.signatureTimestampFormat, retrieveTssResponse.signatureTimestampFormat) &&
        Objects.equals(this.transactionDataEncoding, retrieveTssResponse.transactionDataEncoding) &&
        Objects.equals(this.maxNumberRegisteredClients, retrieveTssResponse.maxNumberRegisteredClients) &&
        Objects.equals(this.maxNumberActiveTransactions, retrieveTssResponse.maxNumberActiveTransactions) &&
        Objects.equals(this.supportedUpdateVariants, retrieveTssResponse.supportedUpdateVariants) &&
        Objects.equals(this.metadata, retrieveTssResponse.metadata) &&
        Objects.equals(this.id, retrieveTssResponse.id) &&
        Objects.equals(this.type, retrieveTssResponse.type) &&
        Objects.equals(this.env, retrieveTssResponse.env) &&
        Objects.equals(this.version, retrieveTssResponse.version) &&
        Objects.equals(this.timeCreation, retrieveTssResponse.timeCreation) &&
        Objects.equals(this.description, retrieveTssResponse.description) &&
        Objects.equals(this.state, retrieveTssResponse.state) &&
        Objects.equals(this.signatureCounter, retrieveTssResponse.signatureCounter) &&
        Objects.equals(this.transactionCounter, retrieveTssResponse.transactionCounter) &&
        Objects.equals(this.numberRegisteredClients, retrieveTssResponse.numberRegisteredClients) &&
        Objects.equals(this.numberActiveTransactions, retrieveTssResponse.numberActiveTransactions) &&
        Objects.equals(this.timeUninit, retrieveTssResponse.timeUninit) &&
        Objects.equals(this.timeInit, retrieveTssResponse.timeInit) &&
        Objects.equals(this.timeDefective, retrieveTssResponse.timeDefective) &&
        Objects.equals(this.timeDisable, retrieveTssResponse.timeDisable);
  }

  @Override
  public int hashCode() {
    // Hashes the same 25 fields that equals compares, so equal objects always get equal hashes.
    // Every field is mutable, so changing one after the object has gone into a HashSet or become a
    // HashMap key leaves it in the wrong bucket.
    return Objects.hash(certificate, serialNumber, publicKey, signatureAlgorithm, signatureTimestampFormat, transactionDataEncoding, maxNumberRegisteredClients, maxNumberActiveTransactions, supportedUpdateVariants, metadata, id, type, env, version, timeCreation, description, state, signatureCounter, transactionCounter, numberRegisteredClients, numberActiveTransactions, timeUninit, timeInit, timeDefective, timeDisable);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump: a header line, then one indented "name: value" line per field in
    // declaration order, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class RetrieveTssResponse {\n");
    // Values go through toIndentedString, so long strings such as the certificate appear whole and
    // null fields appear as the word null.
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("    signatureAlgorithm: ").append(toIndentedString(signatureAlgorithm)).append("\n");
    sb.append("    signatureTimestampFormat: ").append(toIndentedString(signatureTimestampFormat)).append("\n");
    sb.append("    transactionDataEncoding: ").append(toIndentedString(transactionDataEncoding)).append("\n");
    sb.append("    maxNumberRegisteredClients: ").append(toIndentedString(maxNumberRegisteredClients)).append("\n");
    sb.append("    maxNumberActiveTransactions: ").append(toIndentedString(maxNumberActiveTransactions)).append("\n");
    sb.append("    supportedUpdateVariants: ").append(toIndentedString(supportedUpdateVariants)).append("\n");
    // metadata prints through the map's own toString. For a HashMap the entry order is not fixed,
    // so two equal objects can print differently.
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    env: ").append(toIndentedString(env)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    timeCreation: ").append(toIndentedString(timeCreation)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    signatureCounter: ").append(toIndentedString(signatureCounter)).append("\n");
    sb.append("    transactionCounter: ").append(toIndentedString(transactionCounter)).append("\n");
    sb.append("    numberRegisteredClients: ").append(toIndentedString(numberRegisteredClients)).append("\n");
    sb.append("    numberActiveTransactions: ").append(toIndentedString(numberActiveTransactions)).append("\n");
    sb.append("    timeUninit: ").append(toIndentedString(timeUninit)).append("\n");
    sb.append("    timeInit: ").append(toIndentedString(timeInit)).append("\n");
    sb.append("    timeDefective: ").append(toIndentedString(timeDefective)).append("\n");
    sb.append("    timeDisable: ").append(toIndentedString(timeDisable)).append("\n");
    // The closing brace goes on its own line with no newline after it, so a caller that nests this
    // text ends on the brace.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Maps null to the literal text null, because calling o.toString() on null would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so a nested object's multi-line toString lines up under
    // its field name. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }". The first line needs no extra indent because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Gets or Sets state
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * Each constant carries its wire string, which here equals the constant's name. fromValue and
     * the Adapter use only the value field, so renaming a constant leaves the JSON unchanged,
     * while editing its string changes the JSON.
     */
    CREATED("CREATED"),
    
    UNINITIALIZED("UNINITIALIZED"),
    
    INITIALIZED("INITIALIZED"),
    
    DISABLED("DISABLED"),
    
    DELETED("DELETED"),
    
    DEFECTIVE("DEFECTIVE");

    /**
     * Set once by the constructor and not changed afterwards.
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
      // String.valueOf would turn a null into "null", but every constant passes a non-null string,
      // so this returns the same text as getValue().
      return String.valueOf(value);
    }

    /**
     * Scans the six constants with exact, case-sensitive matching. fromValue("INITIALIZED")
     * returns INITIALIZED, while "initialized" or null matches nothing and reaches the throw.
     */
    public static StateEnum fromValue(String value) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // A state string the enum doesn't know stops deserialization of the whole response with this
      // exception, rather than being mapped to null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        // Writes the constant's value string; for example, DISABLED becomes the JSON string
        // "DISABLED".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text. fromValue then rejects
        // that text because no state string is numeric.
        String value =  jsonReader.nextString();
        return StateEnum.fromValue(value);
      }
    }
  }

}
