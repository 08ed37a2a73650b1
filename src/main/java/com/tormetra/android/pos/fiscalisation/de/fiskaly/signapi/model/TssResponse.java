/*
 * Holds one TSS resource as Gson reads it from or writes it to JSON, with every field bound to its
 * JSON key through a public SERIALIZED_NAME_ constant. Callers fill it through fluent methods that
 * set a field and return this, so calls chain, or through plain setters, and read it back through
 * getters. The state key is converted by the nested StateEnum and its Gson adapter, which accept
 * only six exact strings. equals, hashCode and toString all walk the same 26 fields in the same
 * order, so a field added to the class must be added to all three to keep them consistent.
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

public class TssResponse   {
  /**
   * The key constants are public so other code can build or inspect JSON with the same names Gson
   * uses here; changing one of these strings changes the wire format of that field.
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
   * Counts and timestamps use boxed Integer, so a key missing from the JSON leaves the field null
   * rather than 0, and unboxing such a getter result into an int throws NullPointerException.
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
   * Starts as null and stays null after parsing when the JSON has no metadata key; putMetadataItem
   * creates the map on first use.
   */
  public static final String SERIALIZED_NAME_METADATA = "metadata";
  @SerializedName(SERIALIZED_NAME_METADATA)
  private Map<String, String> metadata = null;

  /**
   * The underscore-prefixed keys _id, _type, _env and _version map to id, type, env and version;
   * Gson turns the _id string into a UUID, and a string that is not a UUID fails the parse.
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
   * Seconds since the Unix epoch in a 32-bit Integer: the example 1577833200 fits, but a number
   * above 2147483647 does not, and Gson rejects it while reading.
   */
  public static final String SERIALIZED_NAME_TIME_CREATION = "time_creation";
  @SerializedName(SERIALIZED_NAME_TIME_CREATION)
  private Integer timeCreation;

  /**
   * Nullable, unlike most fields above it, so a response without this key leaves it null.
   */
  public static final String SERIALIZED_NAME_ADMIN_PUK = "admin_puk";
  @SerializedName(SERIALIZED_NAME_ADMIN_PUK)
  private String adminPuk;

  /**
   * Gets or Sets state
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * Gson converts this enum only through Adapter, so these value strings decide what is read and
     * written; a state string not listed here makes reading fail.
     */
    CREATED("CREATED"),
    
    UNINITIALIZED("UNINITIALIZED"),
    
    INITIALIZED("INITIALIZED"),
    
    DISABLED("DISABLED"),
    
    DELETED("DELETED"),
    
    DEFECTIVE("DEFECTIVE");

    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the exact string Adapter writes to JSON.
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returning the value string makes string concatenation and toIndentedString print, for
      // example, INITIALIZED.
      return String.valueOf(value);
    }

    /**
     * Convert the given value to an instance of StateEnum
     *
     * @param value String value of the enum
     * @return StateEnum
     */
    public static StateEnum fromValue(String value) {
      // Scans the constants in declaration order with case-sensitive equals: "INITIALIZED" returns
      // INITIALIZED, while "initialized" or null matches nothing (each b.value is a non-null
      // literal, so equals(null) is false) and falls through to the throw.
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // The message quotes the rejected text, e.g. Unexpected value 'ACTIVE', which shows the
      // offending input when parsing fails.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Reads and writes the state as a bare JSON string through fromValue and getValue, so writing
     * any constant and reading it back yields the same constant.
     */
    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        // Writes the value string rather than name(); the two are the same for every current
        // constant.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown string makes fromValue throw IllegalArgumentException, which propagates out
        // of this read, so the whole TssResponse fails to parse rather than getting a null state.
        String value = jsonReader.nextString();
        return StateEnum.fromValue(value);
      }
    }
  }

  /**
   * Typed with the nested StateEnum, not the separate TssState enum, so a TssState cannot be
   * assigned here without converting through getValue and fromValue.
   */
  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private StateEnum state;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  /**
   * Both counters are held as String; compare them as numbers only after parsing, because as text
   * "10" orders before "9".
   */
  public static final String SERIALIZED_NAME_SIGNATURE_COUNTER = "signature_counter";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_COUNTER)
  private String signatureCounter;

  public static final String SERIALIZED_NAME_TRANSACTION_COUNTER = "transaction_counter";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_COUNTER)
  private String transactionCounter;

  /**
   * Current counts, nullable, next to the required maxima above; nothing in this class checks that
   * a count stays at or below its maximum.
   */
  public static final String SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS = "number_registered_clients";
  @SerializedName(SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS)
  private Integer numberRegisteredClients;

  public static final String SERIALIZED_NAME_NUMBER_ACTIVE_TRANSACTIONS = "number_active_transactions";
  @SerializedName(SERIALIZED_NAME_NUMBER_ACTIVE_TRANSACTIONS)
  private Integer numberActiveTransactions;

  /**
   * Nullable state-change timestamps in the same seconds-since-epoch Integer form as timeCreation,
   * with the same 2147483647 upper bound.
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
   * Fluent form of setCertificate: assigns the field and returns this, e.g. new
   * TssResponse().certificate(c).serialNumber(s); every other field has the same pair of methods.
   */
  public TssResponse certificate(String certificate) {
    
    this.certificate = certificate;
    return this;
  }

   /**
   * Get certificate
   * @return certificate
  **/
  @javax.annotation.Nonnull @ApiModelProperty(required = true, value = "")
  public String getCertificate() {
    // The @Nonnull and required=true on this getter only document the JSON contract; nothing
    // checks them, so this returns null when the key was absent or never set.
    return certificate;
  }

  /**
   * Same effect as certificate(String) without the return value; Gson sets fields directly by
   * reflection and does not call these setters.
   */
  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  public TssResponse serialNumber(String serialNumber) {
    
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * Get serialNumber
   * @return serialNumber
  **/
  @javax.annotation.Nonnull @ApiModelProperty(required = true, value = "")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public TssResponse publicKey(String publicKey) {
    
    this.publicKey = publicKey;
    return this;
  }

   /**
   * Get publicKey
   * @return publicKey
  **/
  @javax.annotation.Nonnull @ApiModelProperty(required = true, value = "")
  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public TssResponse signatureAlgorithm(Algorithm signatureAlgorithm) {
    
    this.signatureAlgorithm = signatureAlgorithm;
    return this;
  }

   /**
   * Get signatureAlgorithm
   * @return signatureAlgorithm
  **/
  @javax.annotation.Nonnull @ApiModelProperty(required = true, value = "")
  public Algorithm getSignatureAlgorithm() {
    return signatureAlgorithm;
  }

  public void setSignatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
  }

  public TssResponse signatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    
    this.signatureTimestampFormat = signatureTimestampFormat;
    return this;
  }

   /**
   * Get signatureTimestampFormat
   * @return signatureTimestampFormat
  **/
  @javax.annotation.Nonnull @ApiModelProperty(required = true, value = "")
  public TimestampFormat getSignatureTimestampFormat() {
    return signatureTimestampFormat;
  }

  public void setSignatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
  }

  public TssResponse transactionDataEncoding(DataEncoding transactionDataEncoding) {
    
    this.transactionDataEncoding = transactionDataEncoding;
    return this;
  }

   /**
   * Get transactionDataEncoding
   * @return transactionDataEncoding
  **/
  @javax.annotation.Nonnull @ApiModelProperty(required = true, value = "")
  public DataEncoding getTransactionDataEncoding() {
    return transactionDataEncoding;
  }

  public void setTransactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
  }

  public TssResponse maxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
    return this;
  }

   /**
   * The maximum number of registered Clients of the TSS.
   * @return maxNumberRegisteredClients
  **/
  @javax.annotation.Nonnull @ApiModelProperty(required = true, value = "The maximum number of registered Clients of the TSS.")
  public Integer getMaxNumberRegisteredClients() {
    return maxNumberRegisteredClients;
  }

  public void setMaxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
  }

  public TssResponse maxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
    return this;
  }

   /**
   * The maximum number of active Transactions of the TSS.
   * @return maxNumberActiveTransactions
  **/
  @javax.annotation.Nonnull @ApiModelProperty(required = true, value = "The maximum number of active Transactions of the TSS.")
  public Integer getMaxNumberActiveTransactions() {
    return maxNumberActiveTransactions;
  }

  public void setMaxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
  }

  public TssResponse supportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    
    this.supportedUpdateVariants = supportedUpdateVariants;
    return this;
  }

   /**
   * Get supportedUpdateVariants
   * @return supportedUpdateVariants
  **/
  @javax.annotation.Nonnull @ApiModelProperty(required = true, value = "")
  public SupportedUpdateVariants getSupportedUpdateVariants() {
    return supportedUpdateVariants;
  }

  public void setSupportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
  }

  /**
   * Stores the caller's map itself, so later changes through either reference are seen by both and
   * putMetadataItem writes into it; an unmodifiable map makes that put throw
   * UnsupportedOperationException.
   */
  public TssResponse metadata(Map<String, String> metadata) {
    
    this.metadata = metadata;
    return this;
  }

  public TssResponse putMetadataItem(String key, String metadataItem) {
    // Creates the map lazily so entries can be added to an instance whose metadata is null,
    // whether freshly built or parsed without the key.
    if (this.metadata == null) {
      this.metadata = new HashMap<>();
    }
    // HashMap.put replaces the value of an existing key, so adding "a" twice keeps only the second
    // value.
    this.metadata.put(key, metadataItem);
    return this;
  }

   /**
   * Returns metadata
   * @return metadata
  **/
  @javax.annotation.Nullable @ApiModelProperty(example = "{\"my_property_1\":\"1234\",\"my_property_2\":\"https://my-internal-system/path/to/resource/1234\"}", value = "Returns metadata")
  public Map<String, String> getMetadata() {
    // Returns the live map or null when none was set or parsed, so callers must check for null
    // before iterating.
    return metadata;
  }

  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }

  public TssResponse id(UUID id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @javax.annotation.Nonnull @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "")
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public TssResponse type(String type) {
    
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @javax.annotation.Nonnull @ApiModelProperty(example = "TSS", required = true, value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public TssResponse env(Environment env) {
    
    this.env = env;
    return this;
  }

   /**
   * Get env
   * @return env
  **/
  @javax.annotation.Nonnull @ApiModelProperty(required = true, value = "")
  public Environment getEnv() {
    return env;
  }

  public void setEnv(Environment env) {
    this.env = env;
  }

  public TssResponse version(String version) {
    
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @javax.annotation.Nonnull @ApiModelProperty(example = "2.0.23", required = true, value = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public TssResponse timeCreation(Integer timeCreation) {
    
    this.timeCreation = timeCreation;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeCreation
  **/
  @javax.annotation.Nonnull @ApiModelProperty(example = "1577833200", required = true, value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeCreation() {
    return timeCreation;
  }

  public void setTimeCreation(Integer timeCreation) {
    this.timeCreation = timeCreation;
  }

  public TssResponse adminPuk(String adminPuk) {
    
    this.adminPuk = adminPuk;
    return this;
  }

   /**
   * Represents the PUK of the user/application. (TR-03151)
   * @return adminPuk
  **/
  @javax.annotation.Nullable @ApiModelProperty(example = "ABCD123456", value = "Represents the PUK of the user/application. (TR-03151)")
  public String getAdminPuk() {
    return adminPuk;
  }

  public void setAdminPuk(String adminPuk) {
    this.adminPuk = adminPuk;
  }

  public TssResponse state(StateEnum state) {
    
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @javax.annotation.Nonnull @ApiModelProperty(required = true, value = "")
  public StateEnum getState() {
    // Returns null when the JSON had no state key, despite @Nonnull; an unknown state never
    // reaches here because parsing fails first.
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public TssResponse description(String description) {
    
    this.description = description;
    return this;
  }

   /**
   * Description of TSS
   * @return description
  **/
  @javax.annotation.Nullable @ApiModelProperty(example = "fiskaly sign cloud-TSE (tss_id)", value = "Description of TSS")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public TssResponse signatureCounter(String signatureCounter) {
    
    this.signatureCounter = signatureCounter;
    return this;
  }

   /**
   * The Signature Counter of the TSS
   * @return signatureCounter
  **/
  @javax.annotation.Nullable @ApiModelProperty(value = "The Signature Counter of the TSS")
  public String getSignatureCounter() {
    // Null when the response carried no signature_counter key.
    return signatureCounter;
  }

  public void setSignatureCounter(String signatureCounter) {
    this.signatureCounter = signatureCounter;
  }

  public TssResponse transactionCounter(String transactionCounter) {
    
    this.transactionCounter = transactionCounter;
    return this;
  }

   /**
   * The Transaction Counter of the TSS.
   * @return transactionCounter
  **/
  @javax.annotation.Nullable @ApiModelProperty(value = "The Transaction Counter of the TSS.")
  public String getTransactionCounter() {
    return transactionCounter;
  }

  public void setTransactionCounter(String transactionCounter) {
    this.transactionCounter = transactionCounter;
  }

  public TssResponse numberRegisteredClients(Integer numberRegisteredClients) {
    
    this.numberRegisteredClients = numberRegisteredClients;
    return this;
  }

   /**
   * The current number of registered Clients of the TSS.
   * @return numberRegisteredClients
  **/
  @javax.annotation.Nullable @ApiModelProperty(value = "The current number of registered Clients of the TSS.")
  public Integer getNumberRegisteredClients() {
    return numberRegisteredClients;
  }

  public void setNumberRegisteredClients(Integer numberRegisteredClients) {
    this.numberRegisteredClients = numberRegisteredClients;
  }

  public TssResponse numberActiveTransactions(Integer numberActiveTransactions) {
    
    this.numberActiveTransactions = numberActiveTransactions;
    return this;
  }

   /**
   * The current number of active Transactions of the TSS.
   * @return numberActiveTransactions
  **/
  @javax.annotation.Nullable @ApiModelProperty(value = "The current number of active Transactions of the TSS.")
  public Integer getNumberActiveTransactions() {
    return numberActiveTransactions;
  }

  public void setNumberActiveTransactions(Integer numberActiveTransactions) {
    this.numberActiveTransactions = numberActiveTransactions;
  }

  public TssResponse timeUninit(Integer timeUninit) {
    
    this.timeUninit = timeUninit;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeUninit
  **/
  @javax.annotation.Nullable @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeUninit() {
    return timeUninit;
  }

  public void setTimeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
  }

  public TssResponse timeInit(Integer timeInit) {
    
    this.timeInit = timeInit;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeInit
  **/
  @javax.annotation.Nullable @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeInit() {
    return timeInit;
  }

  public void setTimeInit(Integer timeInit) {
    this.timeInit = timeInit;
  }

  public TssResponse timeDefective(Integer timeDefective) {
    
    this.timeDefective = timeDefective;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDefective
  **/
  @javax.annotation.Nullable @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeDefective() {
    return timeDefective;
  }

  public void setTimeDefective(Integer timeDefective) {
    this.timeDefective = timeDefective;
  }

  public TssResponse timeDisable(Integer timeDisable) {
    
    this.timeDisable = timeDisable;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDisable
  **/
  @javax.annotation.Nullable @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public Integer getTimeDisable() {
    return timeDisable;
  }

  public void setTimeDisable(Integer timeDisable) {
    this.timeDisable = timeDisable;
  }


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass never equals a TssResponse.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, since the class check above passed.
    TssResponse tssResponse = (TssResponse) o;
    // Objects.equals treats two nulls as equal and compares the metadata maps by content, so two
    // instances parsed from the same JSON are equal.
    return Objects.equals(this.certificate, tssResponse.certificate) &&
        Objects.equals(this.serialNumber, tssResponse.serialNumber) &&
        Objects.equals(this.publicKey, tssResponse.publicKey) &&
        Objects.equals(this.signatureAlgorithm, tssResponse.signatureAlgorithm) &&
        Objects.equals(this.signatureTimestampFormat, tssResponse.signatureTimestampFormat) &&
        Objects.equals(this.transactionDataEncoding, tssResponse.transactionDataEncoding) &&
        Objects.equals(this.maxNumberRegisteredClients, tssResponse.maxNumberRegisteredClients) &&
        Objects.equals(this.maxNumberActiveTransactions, tssResponse.maxNumberActiveTransactions) &&
        Objects.equals(this.supportedUpdateVariants, tssResponse.supportedUpdateVariants) &&
        Objects.equals(this.metadata, tssResponse.metadata) &&
        Objects.equals(this.id, tssResponse.id) &&
        Objects.equals(this.type, tssResponse.type) &&
        Objects.equals(this.env, tssResponse.env) &&
        Objects.equals(this.version, tssResponse.version) &&
        Objects.equals(this.timeCreation, tssResponse.timeCreation) &&
        Objects.equals(this.adminPuk, tssResponse.adminPuk) &&
        Objects.equals(this.state, tssResponse.state) &&
        Objects.equals(this.description, tssResponse.description) &&
        Objects.equals(this.signatureCounter, tssResponse.signatureCounter) &&
        Objects.equals(this.transactionCounter, tssResponse.transactionCounter) &&
        Objects.equals(this.numberRegisteredClients, tssResponse.numberRegisteredClients) &&
        Objects.equals(this.numberActiveTransactions, tssResponse.numberActiveTransactions) &&
        Objects.equals(this.timeUninit, tssResponse.timeUninit) &&
        Objects.equals(this.timeInit, tssResponse.timeInit) &&
        Objects.equals(this.timeDefective, tssResponse.timeDefective) &&
        Objects.equals(this.timeDisable, tssResponse.timeDisable);
  }

  /**
   * Hashes the same 26 fields equals compares, so equal objects hash alike; since every field is
   * mutable, changing one after the object is stored as a HashMap key or HashSet element changes
   * its hash and the entry is no longer found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(certificate, serialNumber, publicKey, signatureAlgorithm, signatureTimestampFormat, transactionDataEncoding, maxNumberRegisteredClients, maxNumberActiveTransactions, supportedUpdateVariants, metadata, id, type, env, version, timeCreation, adminPuk, state, description, signatureCounter, transactionCounter, numberRegisteredClients, numberActiveTransactions, timeUninit, timeInit, timeDefective, timeDisable);
  }

  /**
   * Prints one field per line, four spaces in, with each value passed through toIndentedString;
   * enum fields print their value string, e.g. state: INITIALIZED.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TssResponse {\n");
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
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    signatureCounter: ").append(toIndentedString(signatureCounter)).append("\n");
    sb.append("    transactionCounter: ").append(toIndentedString(transactionCounter)).append("\n");
    sb.append("    numberRegisteredClients: ").append(toIndentedString(numberRegisteredClients)).append("\n");
    sb.append("    numberActiveTransactions: ").append(toIndentedString(numberActiveTransactions)).append("\n");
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
    // A null field prints as the text null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so a nested multi-line toString stays aligned: "X {\n
    // a: 1\n}" becomes "X {\n        a: 1\n    }", its first line staying beside the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
