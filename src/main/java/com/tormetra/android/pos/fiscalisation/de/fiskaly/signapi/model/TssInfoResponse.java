/*
 * Plain data object for a TSS information response, filled from JSON by Gson and read back through
 * getters. Gson matches each JSON key to the SERIALIZED_NAME constant in the @SerializedName
 * annotation on the field below it and fills the private fields by reflection, while the nested
 * StateEnum turns the state string into a constant through its own adapter. Callers change an
 * instance with either the void setters or the chainable methods named after each field, which
 * return the same object. equals, hashCode and toString each walk the same thirty fields, so a new
 * field must be added to all three.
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
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Information of TSS
 */
@ApiModel(description = "Information of TSS")
public class TssInfoResponse {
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
  /**
   * The types Algorithm, TimestampFormat, DataEncoding, SupportedUpdateVariants and Environment
   * are converted by however they declare themselves; nothing in this class parses them.
   */
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ALGORITHM)
  private Algorithm signatureAlgorithm;

  public static final String SERIALIZED_NAME_SIGNATURE_TIMESTAMP_FORMAT = "signature_timestamp_format";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_TIMESTAMP_FORMAT)
  private TimestampFormat signatureTimestampFormat;

  public static final String SERIALIZED_NAME_TRANSACTION_DATA_ENCODING = "transaction_data_encoding";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_DATA_ENCODING)
  private DataEncoding transactionDataEncoding;

  public static final String SERIALIZED_NAME_MAX_NUMBER_REGISTERED_CLIENTS = "max_number_registered_clients";
  /**
   * The count and limit fields use boxed Integer, so a key missing from the JSON leaves null
   * instead of 0, and callers must check for null before unboxing.
   */
  @SerializedName(SERIALIZED_NAME_MAX_NUMBER_REGISTERED_CLIENTS)
  private Integer maxNumberRegisteredClients;

  public static final String SERIALIZED_NAME_MAX_NUMBER_ACTIVE_TRANSACTIONS = "max_number_active_transactions";
  @SerializedName(SERIALIZED_NAME_MAX_NUMBER_ACTIVE_TRANSACTIONS)
  private Integer maxNumberActiveTransactions;

  public static final String SERIALIZED_NAME_SUPPORTED_UPDATE_VARIANTS = "supported_update_variants";
  @SerializedName(SERIALIZED_NAME_SUPPORTED_UPDATE_VARIANTS)
  private SupportedUpdateVariants supportedUpdateVariants;

  public static final String SERIALIZED_NAME_METADATA = "metadata";
  /**
   * Starts as null, not as an empty map, so a response with no metadata key and one with an empty
   * object can be told apart; putMetadataItem creates the map only when the first entry is added.
   */
  @SerializedName(SERIALIZED_NAME_METADATA)
  private Map<String, String> metadata = null;

  /**
   * The keys that begin with an underscore ("_id", "_type", "_env", "_version") map to fields
   * whose Java names drop the underscore, so search for the constant, not the field name, when
   * matching against raw JSON.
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

  public static final String SERIALIZED_NAME_TIME_CREATION = "time_creation";
  /**
   * Held in a signed 32-bit Integer, the same as the other time fields; the annotation's example,
   * 1577833200, fits within that range.
   */
  @SerializedName(SERIALIZED_NAME_TIME_CREATION)
  private Integer timeCreation;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  /**
   * The possible TSS states.
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * Each constant carries the exact string used on the wire; the names and strings are identical
     * today, but fromValue and the adapter match on the string, not on name(), so the two may
     * diverge without breaking parsing.
     */
    CREATED("CREATED"),
    
    UNINITIALIZED("UNINITIALIZED"),
    
    INITIALIZED("INITIALIZED"),
    
    DISABLED("DISABLED"),
    
    DELETED("DELETED"),
    
    DEFECTIVE("DEFECTIVE");

    /**
     * The wire string for this constant; set once by the constructor and non-null for all six
     * constants, which fromValue relies on.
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
      // Returns the wire string, not the constant name, so printing a state and serializing it
      // give the same text; String.valueOf would yield "null" if value were ever null.
      return String.valueOf(value);
    }

    /**
     * Scans the six constants in declaration order and returns the first whose string equals the
     * argument exactly. The match is case-sensitive: "INITIALIZED" returns INITIALIZED, but
     * "initialized" matches none and reaches the throw. A null argument also throws, since every
     * stored value is non-null and equals(null) is false for each.
     */
    public static StateEnum fromValue(String value) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        // Writes the wire string as a JSON string; the constant itself is dereferenced, so this
        // writer expects a real constant to be passed in.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and hands it to fromValue, so an unknown state string makes
        // fromValue throw IllegalArgumentException out of read, and parsing the response fails
        // instead of leaving state null.
        String value = jsonReader.nextString();
        return StateEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_STATE = "state";
  /**
   * Declared after the enum it uses; field order affects only the order Gson writes keys, not how
   * it matches them when reading.
   */
  @SerializedName(SERIALIZED_NAME_STATE)
  private StateEnum state;

  public static final String SERIALIZED_NAME_SIGNATURE_COUNTER = "signature_counter";
  /**
   * Both counters are kept as text rather than numbers, so callers that compare or add to them
   * must parse the string first and handle a null when the key was absent.
   */
  @SerializedName(SERIALIZED_NAME_SIGNATURE_COUNTER)
  private String signatureCounter;

  public static final String SERIALIZED_NAME_TRANSACTION_COUNTER = "transaction_counter";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_COUNTER)
  private String transactionCounter;

  public static final String SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS = "number_registered_clients";
  /**
   * The current counts are annotated Nullable, while their maximums further up are annotated
   * Nonnull; e.g. a response with number_registered_clients 3 and max_number_registered_clients 10
   * leaves room for 7 more, a sum no method here works out.
   */
  @SerializedName(SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS)
  private Integer numberRegisteredClients;

  public static final String SERIALIZED_NAME_NUMBER_ACTIVE_TRANSACTIONS = "number_active_transactions";
  @SerializedName(SERIALIZED_NAME_NUMBER_ACTIVE_TRANSACTIONS)
  private Integer numberActiveTransactions;

  public static final String SERIALIZED_NAME_TIME_UNINIT = "time_uninit";
  /**
   * The four state-change timestamps are annotated Nullable, unlike timeCreation, so each may be
   * null when the JSON omits it.
   */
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

  public static final String SERIALIZED_NAME_CAUSE_OF_DEFECT = "cause_of_defect";
  @SerializedName(SERIALIZED_NAME_CAUSE_OF_DEFECT)
  private String causeOfDefect;

  public static final String SERIALIZED_NAME_TSS_ID = "tss_id";
  /**
   * A UUID separate from id; no method in this class relates the two, and equals compares them as
   * independent fields.
   */
  @SerializedName(SERIALIZED_NAME_TSS_ID)
  private UUID tssId;

  public static final String SERIALIZED_NAME_ORGANIZATION_ID = "organization_id";
  @SerializedName(SERIALIZED_NAME_ORGANIZATION_ID)
  private UUID organizationId;

  public static final String SERIALIZED_NAME_SMAERS_URL = "smaers_url";
  /**
   * Gson parses the JSON string into java.net.URI, so a string that is not a valid URI makes
   * deserialization fail rather than leaving the field null.
   */
  @SerializedName(SERIALIZED_NAME_SMAERS_URL)
  private URI smaersUrl;

  public static final String SERIALIZED_NAME_CSPL_URL = "cspl_url";
  @SerializedName(SERIALIZED_NAME_CSPL_URL)
  private URI csplUrl;

  /**
   * Chainable setter: it assigns and returns this same instance, not a copy, so calls can be
   * strung together, e.g. new TssInfoResponse().certificate(c).serialNumber(s).
   */
  public TssInfoResponse certificate(String certificate) {
    this.certificate = certificate;
    return this;
  }

  /**
   * Get certificate
   * @return certificate
   */
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull

  public String getCertificate() {
    // @Nonnull documents the API contract and is not checked here; an instance built with new and
    // never filled returns null from this getter.
    return certificate;
  }

  /**
   * Accepts any value, null included; no setter in this class validates its argument.
   */
  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  public TssInfoResponse serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * Get serialNumber
   * @return serialNumber
   */
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public TssInfoResponse publicKey(String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

  /**
   * Get publicKey
   * @return publicKey
   */
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull

  public String getPublicKey() {
    return publicKey;
  }

  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }

  public TssInfoResponse signatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
    return this;
  }

  /**
   * Get signatureAlgorithm
   * @return signatureAlgorithm
   */
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull

  public Algorithm getSignatureAlgorithm() {
    return signatureAlgorithm;
  }

  public void setSignatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
  }

  public TssInfoResponse signatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
    return this;
  }

  /**
   * Get signatureTimestampFormat
   * @return signatureTimestampFormat
   */
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull

  public TimestampFormat getSignatureTimestampFormat() {
    return signatureTimestampFormat;
  }

  public void setSignatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
  }

  public TssInfoResponse transactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
    return this;
  }

  /**
   * Get transactionDataEncoding
   * @return transactionDataEncoding
   */
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull

  public DataEncoding getTransactionDataEncoding() {
    return transactionDataEncoding;
  }

  public void setTransactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
  }

  public TssInfoResponse maxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
    return this;
  }

  /**
   * The maximum number of registered Clients of the TSS.
   * @return maxNumberRegisteredClients
   */
  @ApiModelProperty(required = true, value = "The maximum number of registered Clients of the TSS.")
  @javax.annotation.Nonnull

  public Integer getMaxNumberRegisteredClients() {
    return maxNumberRegisteredClients;
  }

  public void setMaxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
  }

  public TssInfoResponse maxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
    return this;
  }

  /**
   * The maximum number of active Transactions of the TSS.
   * @return maxNumberActiveTransactions
   */
  @ApiModelProperty(required = true, value = "The maximum number of active Transactions of the TSS.")
  @javax.annotation.Nonnull

  public Integer getMaxNumberActiveTransactions() {
    return maxNumberActiveTransactions;
  }

  public void setMaxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
  }

  public TssInfoResponse supportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
    return this;
  }

  /**
   * Get supportedUpdateVariants
   * @return supportedUpdateVariants
   */
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull

  public SupportedUpdateVariants getSupportedUpdateVariants() {
    return supportedUpdateVariants;
  }

  public void setSupportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
  }

  public TssInfoResponse metadata(Map<String, String> metadata) {
    // Stores the caller's map reference itself, so later changes the caller makes to that map show
    // through this object, and putMetadataItem writes into that same map; an unmodifiable map
    // makes putMetadataItem throw.
    this.metadata = metadata;
    return this;
  }

  /**
   * Creates a HashMap on first use, then puts the entry; adding a key that is already present
   * overwrites its value, e.g. putting ("a","1") then ("a","2") leaves one entry "a"="2". Returns
   * this for chaining.
   */
  public TssInfoResponse putMetadataItem(String key, String metadataItem) {
    if (this.metadata == null) {
      this.metadata = new HashMap<>();
    }
    this.metadata.put(key, metadataItem);
    return this;
  }

  /**
   * Returns metadata
   * @return metadata
   */
  @ApiModelProperty(example = "{\"my_property_1\":\"1234\",\"my_property_2\":\"https://my-internal-system/path/to/resource/1234\"}", value = "Returns metadata")
  @javax.annotation.Nullable

  public Map<String, String> getMetadata() {
    // Returns the live map, not a copy, or null when no metadata was read or set, so callers
    // should check for null before iterating.
    return metadata;
  }

  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }

  public TssInfoResponse id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   */
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "")
  @javax.annotation.Nonnull

  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public TssInfoResponse type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   */
  @ApiModelProperty(example = "TSS", required = true, value = "")
  @javax.annotation.Nonnull

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public TssInfoResponse env(Environment env) {
    this.env = env;
    return this;
  }

  /**
   * Get env
   * @return env
   */
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull

  public Environment getEnv() {
    return env;
  }

  public void setEnv(Environment env) {
    this.env = env;
  }

  public TssInfoResponse version(String version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   * @return version
   */
  @ApiModelProperty(example = "2.0.23", required = true, value = "")
  @javax.annotation.Nonnull

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public TssInfoResponse timeCreation(Integer timeCreation) {
    // The number is stored exactly as given; no conversion to or from other time units happens in
    // this class.
    this.timeCreation = timeCreation;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeCreation
   */
  @ApiModelProperty(example = "1577833200", required = true, value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @javax.annotation.Nonnull

  public Integer getTimeCreation() {
    return timeCreation;
  }

  public void setTimeCreation(Integer timeCreation) {
    this.timeCreation = timeCreation;
  }

  public TssInfoResponse description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Description of TSS
   * @return description
   */
  @ApiModelProperty(example = "fiskaly sign cloud-TSE (tss_id)", value = "Description of TSS")
  @javax.annotation.Nullable

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Takes a StateEnum constant directly; only the JSON path goes through fromValue, so this setter
   * never throws for an unknown string.
   */
  public TssInfoResponse state(StateEnum state) {
    this.state = state;
    return this;
  }

  /**
   * Get state
   * @return state
   */
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull

  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  /**
   * Stored as given; no check ties the counter to any other field here.
   */
  public TssInfoResponse signatureCounter(String signatureCounter) {
    this.signatureCounter = signatureCounter;
    return this;
  }

  /**
   * The Signature Counter of the TSS
   * @return signatureCounter
   */
  @ApiModelProperty(value = "The Signature Counter of the TSS")
  @javax.annotation.Nullable

  public String getSignatureCounter() {
    return signatureCounter;
  }

  public void setSignatureCounter(String signatureCounter) {
    this.signatureCounter = signatureCounter;
  }

  public TssInfoResponse transactionCounter(String transactionCounter) {
    this.transactionCounter = transactionCounter;
    return this;
  }

  /**
   * The Transaction Counter of the TSS.
   * @return transactionCounter
   */
  @ApiModelProperty(value = "The Transaction Counter of the TSS.")
  @javax.annotation.Nullable

  public String getTransactionCounter() {
    return transactionCounter;
  }

  public void setTransactionCounter(String transactionCounter) {
    this.transactionCounter = transactionCounter;
  }

  public TssInfoResponse numberRegisteredClients(Integer numberRegisteredClients) {
    this.numberRegisteredClients = numberRegisteredClients;
    return this;
  }

  /**
   * The current number of registered Clients of the TSS.
   * @return numberRegisteredClients
   */
  @ApiModelProperty(value = "The current number of registered Clients of the TSS.")
  @javax.annotation.Nullable

  public Integer getNumberRegisteredClients() {
    return numberRegisteredClients;
  }

  public void setNumberRegisteredClients(Integer numberRegisteredClients) {
    this.numberRegisteredClients = numberRegisteredClients;
  }

  public TssInfoResponse numberActiveTransactions(Integer numberActiveTransactions) {
    this.numberActiveTransactions = numberActiveTransactions;
    return this;
  }

  /**
   * The current number of active Transactions of the TSS.
   * @return numberActiveTransactions
   */
  @ApiModelProperty(value = "The current number of active Transactions of the TSS.")
  @javax.annotation.Nullable

  public Integer getNumberActiveTransactions() {
    return numberActiveTransactions;
  }

  public void setNumberActiveTransactions(Integer numberActiveTransactions) {
    this.numberActiveTransactions = numberActiveTransactions;
  }

  public TssInfoResponse timeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeUninit
   */
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @javax.annotation.Nullable

  public Integer getTimeUninit() {
    return timeUninit;
  }

  public void setTimeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
  }

  public TssInfoResponse timeInit(Integer timeInit) {
    this.timeInit = timeInit;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeInit
   */
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @javax.annotation.Nullable

  public Integer getTimeInit() {
    return timeInit;
  }

  public void setTimeInit(Integer timeInit) {
    this.timeInit = timeInit;
  }

  public TssInfoResponse timeDefective(Integer timeDefective) {
    this.timeDefective = timeDefective;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDefective
   */
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @javax.annotation.Nullable

  public Integer getTimeDefective() {
    return timeDefective;
  }

  public void setTimeDefective(Integer timeDefective) {
    this.timeDefective = timeDefective;
  }

  public TssInfoResponse timeDisable(Integer timeDisable) {
    this.timeDisable = timeDisable;
    return this;
  }

  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDisable
   */
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @javax.annotation.Nullable

  public Integer getTimeDisable() {
    return timeDisable;
  }

  public void setTimeDisable(Integer timeDisable) {
    this.timeDisable = timeDisable;
  }

  public TssInfoResponse causeOfDefect(String causeOfDefect) {
    this.causeOfDefect = causeOfDefect;
    return this;
  }

  /**
   * The cause of the defective state of the TSS
   * @return causeOfDefect
   */
  @ApiModelProperty(value = "The cause of the defective state of the TSS")
  @javax.annotation.Nullable

  public String getCauseOfDefect() {
    return causeOfDefect;
  }

  public void setCauseOfDefect(String causeOfDefect) {
    this.causeOfDefect = causeOfDefect;
  }

  /**
   * Like the other chainable setters, this one returns this, so its result is the same object the
   * call was made on.
   */
  public TssInfoResponse tssId(UUID tssId) {
    this.tssId = tssId;
    return this;
  }

  /**
   * Get tssId
   * @return tssId
   */
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Identifies a TSS")
  @javax.annotation.Nonnull

  public UUID getTssId() {
    return tssId;
  }

  public void setTssId(UUID tssId) {
    this.tssId = tssId;
  }

  public TssInfoResponse organizationId(UUID organizationId) {
    this.organizationId = organizationId;
    return this;
  }

  /**
   * Get organizationId
   * @return organizationId
   */
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "ID of the Organization")
  @javax.annotation.Nonnull

  public UUID getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(UUID organizationId) {
    this.organizationId = organizationId;
  }

  /**
   * Takes an already-built URI, so URI syntax is checked by whoever constructs it, not here.
   */
  public TssInfoResponse smaersUrl(URI smaersUrl) {
    this.smaersUrl = smaersUrl;
    return this;
  }

  /**
   * Get smaersUrl
   * @return smaersUrl
   */
  @ApiModelProperty(example = "https://smaers.fiskaly.com", required = true, value = "URL of the target SMAERS")
  @javax.annotation.Nonnull

  public URI getSmaersUrl() {
    return smaersUrl;
  }

  public void setSmaersUrl(URI smaersUrl) {
    this.smaersUrl = smaersUrl;
  }

  public TssInfoResponse csplUrl(URI csplUrl) {
    this.csplUrl = csplUrl;
    return this;
  }

  /**
   * Get csplUrl
   * @return csplUrl
   */
  @ApiModelProperty(example = "https://cspl.fiskaly.com", required = true, value = "URL of the target CSPL")
  @javax.annotation.Nonnull

  public URI getCsplUrl() {
    return csplUrl;
  }

  public void setCsplUrl(URI csplUrl) {
    this.csplUrl = csplUrl;
  }

  /**
   * Two responses are equal only when they are of exactly the same runtime class and all thirty
   * fields match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // TssInfoResponse even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TssInfoResponse tssInfoResponse = (TssInfoResponse) o;
    // Objects.equals treats two nulls as equal, so two empty instances compare equal; metadata is
    // compared by its entries, not by map identity.
    return Objects.equals(this.certificate, tssInfoResponse.certificate) &&
        Objects.equals(this.serialNumber, tssInfoResponse.serialNumber) &&
        Objects.equals(this.publicKey, tssInfoResponse.publicKey) &&
        Objects.equals(this.signatureAlgorithm, tssInfoResponse.signatureAlgorithm) &&
        Objects.equals(this.signatureTimestampFormat, tssInfoResponse.signatureTimestampFormat) &&
        Objects.equals(this.transactionDataEncoding, tssInfoResponse.transactionDataEncoding) &&
        Objects.equals(this.maxNumberRegisteredClients, tssInfoResponse.maxNumberRegisteredClients) &&
        Objects.equals(this.maxNumberActiveTransactions, tssInfoResponse.maxNumberActiveTransactions) &&
        Objects.equals(this.supportedUpdateVariants, tssInfoResponse.supportedUpdateVariants) &&
        Objects.equals(this.metadata, tssInfoResponse.metadata) &&
        Objects.equals(this.id, tssInfoResponse.id) &&
        Objects.equals(this.type, tssInfoResponse.type) &&
        Objects.equals(this.env, tssInfoResponse.env) &&
        Objects.equals(this.version, tssInfoResponse.version) &&
        Objects.equals(this.timeCreation, tssInfoResponse.timeCreation) &&
        Objects.equals(this.description, tssInfoResponse.description) &&
        Objects.equals(this.state, tssInfoResponse.state) &&
        Objects.equals(this.signatureCounter, tssInfoResponse.signatureCounter) &&
        Objects.equals(this.transactionCounter, tssInfoResponse.transactionCounter) &&
        Objects.equals(this.numberRegisteredClients, tssInfoResponse.numberRegisteredClients) &&
        Objects.equals(this.numberActiveTransactions, tssInfoResponse.numberActiveTransactions) &&
        Objects.equals(this.timeUninit, tssInfoResponse.timeUninit) &&
        Objects.equals(this.timeInit, tssInfoResponse.timeInit) &&
        Objects.equals(this.timeDefective, tssInfoResponse.timeDefective) &&
        Objects.equals(this.timeDisable, tssInfoResponse.timeDisable) &&
        Objects.equals(this.causeOfDefect, tssInfoResponse.causeOfDefect) &&
        Objects.equals(this.tssId, tssInfoResponse.tssId) &&
        Objects.equals(this.organizationId, tssInfoResponse.organizationId) &&
        Objects.equals(this.smaersUrl, tssInfoResponse.smaersUrl) &&
        Objects.equals(this.csplUrl, tssInfoResponse.csplUrl);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty fields that equals compares, which keeps equal objects at equal hash
    // codes; since every field is mutable, changing one after putting the object in a HashSet or
    // as a HashMap key leaves it under its old hash.
    return Objects.hash(certificate, serialNumber, publicKey, signatureAlgorithm, signatureTimestampFormat, transactionDataEncoding, maxNumberRegisteredClients, maxNumberActiveTransactions, supportedUpdateVariants, metadata, id, type, env, version, timeCreation, description, state, signatureCounter, transactionCounter, numberRegisteredClients, numberActiveTransactions, timeUninit, timeInit, timeDefective, timeDisable, causeOfDefect, tssId, organizationId, smaersUrl, csplUrl);
  }

  @Override
  public String toString() {
    // Builds one line per field, in declaration order, between a "class TssInfoResponse {" header
    // and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class TssInfoResponse {\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("    signatureAlgorithm: ").append(toIndentedString(signatureAlgorithm)).append("\n");
    sb.append("    signatureTimestampFormat: ").append(toIndentedString(signatureTimestampFormat)).append("\n");
    sb.append("    transactionDataEncoding: ").append(toIndentedString(transactionDataEncoding)).append("\n");
    sb.append("    maxNumberRegisteredClients: ").append(toIndentedString(maxNumberRegisteredClients)).append("\n");
    sb.append("    maxNumberActiveTransactions: ").append(toIndentedString(maxNumberActiveTransactions)).append("\n");
    sb.append("    supportedUpdateVariants: ").append(toIndentedString(supportedUpdateVariants)).append("\n");
    // The map is printed through its own toString, so entry order follows the map implementation
    // used.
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
    sb.append("    causeOfDefect: ").append(toIndentedString(causeOfDefect)).append("\n");
    sb.append("    tssId: ").append(toIndentedString(tssId)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    smaersUrl: ").append(toIndentedString(smaersUrl)).append("\n");
    sb.append("    csplUrl: ").append(toIndentedString(csplUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Lets a missing field print as the word null instead of failing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline in the value's own text, so a nested model's lines sit
    // indented under the field name; e.g. "A {\nb: 1\n}" becomes "A {\n    b: 1\n    }", the first
    // line left at its position after the label.
    return o.toString().replace("\n", "\n    ");
  }

}
