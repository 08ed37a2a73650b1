/*
 * Holds one TSS entry as Gson reads it from, or writes it to, JSON: each private field is bound to
 * a snake_case or underscore-prefixed key through @SerializedName, and a matching public constant
 * exposes that key as a string. The nested StateEnum carries its own Gson adapter, so the state
 * travels as its exact upper-case wire text. Callers fill an instance either with chained fluent
 * methods, which assign a field and return the same object, or with plain setters that assign the
 * same field. equals, hashCode and toString all walk the same 25 fields, so a field added to the
 * class must be added to all three to keep them in step.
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

public class ListTss200ResponseDataInner   {
  /**
   * Gson finds Adapter through this annotation on the enum type itself, so every StateEnum field,
   * here or in any other model, is read and written through Adapter rather than through Gson's
   * default enum mapping.
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * Each constant stores its own wire string, and here every string equals the constant name;
     * fromValue and the adapter compare against the stored string, not the name, so only that text
     * is accepted or written.
     */
    CREATED("CREATED"),
    
    UNINITIALIZED("UNINITIALIZED"),
    
    INITIALIZED("INITIALIZED"),
    
    DISABLED("DISABLED"),
    
    DELETED("DELETED"),
    
    DEFECTIVE("DEFECTIVE");

    /**
     * Set once by the constructor and then only read by getValue, toString, fromValue and the
     * adapter; it is the single text these paths use for a state.
     */
    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string, which is what the model's toString prints for the state; for
     * example, DEFECTIVE prints as DEFECTIVE.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Maps wire text back to a constant with a linear, case-sensitive scan over all six constants.
     * For example, "DISABLED" returns DISABLED on the fourth comparison, while "disabled" or
     * "ACTIVE" match nothing and fall through to the exception.
     */
    public static StateEnum fromValue(String value) {
      for (StateEnum b : StateEnum.values()) {
        // The constant's string is the receiver, so a null argument compares unequal to all six
        // constants and ends in the exception, whose message then reads Unexpected value 'null'.
        if (b.value.equals(value)) {
          return b;
        }
      }
      // The exception is unchecked and not caught here, so it propagates out of Adapter.read; an
      // unknown state fails the read instead of leaving state null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Bridges Gson's streaming API to the wire strings: write emits getValue() as a JSON string,
     * and read passes the next token's text to fromValue, so both directions share one mapping.
     */
    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // nextString consumes exactly one token; Gson's reader also accepts a number token here
        // and returns its digits, which then fail in fromValue because no state string is numeric.
        String value = jsonReader.nextString();
        return StateEnum.fromValue(value);
      }
    }
  }

  /**
   * Each public constant repeats the JSON key its field is bound to, so other code can name a key
   * without a string literal; changing a constant changes the key Gson reads and writes for that
   * field.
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
   * The maximum and current-count fields are separate Integers, and nothing in this class compares
   * them, so numberRegisteredClients is never checked against maxNumberRegisteredClients here.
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

  public static final String SERIALIZED_NAME_METADATA = "metadata";
  /**
   * Starts as null rather than an empty map, so an instance built in code and one parsed from JSON
   * without a metadata key both return null from getMetadata and compare equal on this field;
   * putMetadataItem creates the map on first use.
   */
  @SerializedName(SERIALIZED_NAME_METADATA)
  private Map<String, String> metadata = null;

  /**
   * The leading underscore in _id, _type, _env and _version is part of the JSON key; under Gson's
   * default naming these fields would otherwise be matched to id, type, env and version.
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
   * Timestamps are boxed Integers, so a missing key reads as null rather than 0; for example, int
   * t = getTimeUninit() throws NullPointerException when the key was absent, so callers must check
   * for null before unboxing.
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
   * The counters are kept as Strings, so equals compares them as text: "10" and "010" count as
   * different values, and arithmetic needs a parse first.
   */
  public static final String SERIALIZED_NAME_SIGNATURE_COUNTER = "signature_counter";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_COUNTER)
  private String signatureCounter;

  public static final String SERIALIZED_NAME_TRANSACTION_COUNTER = "transaction_counter";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_COUNTER)
  private String transactionCounter;

  public static final String SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS = "number_registered_clients";
  @SerializedName(SERIALIZED_NAME_NUMBER_REGISTERED_CLIENTS)
  private Integer numberRegisteredClients;

  public static final String SERIALIZED_NAME_NUMBER_ACTIVE_TRANSACTIONS = "number_active_transactions";
  @SerializedName(SERIALIZED_NAME_NUMBER_ACTIVE_TRANSACTIONS)
  private Integer numberActiveTransactions;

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
   * This fluent setter assigns the field and returns this same instance so calls can chain; for
   * example, new
   * ListTss200ResponseDataInner().certificate(c).serialNumber(s).state(StateEnum.CREATED) fills
   * three fields on one object. Passing null clears the field.
   */
  public ListTss200ResponseDataInner certificate(String certificate) {
    this.certificate = certificate;
    return this;
  }

   /**
   * Get certificate
   * @return certificate
  **/
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull
  public String getCertificate() {
    // The @Nonnull and required=true markings only document the contract; Gson leaves the field
    // null when the key is absent, and this getter returns whatever is stored.
    return certificate;
  }

  /**
   * Has the same effect as the fluent certificate method but returns nothing; each later call, by
   * either path, replaces the earlier value.
   */
  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }


  public ListTss200ResponseDataInner serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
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


  public ListTss200ResponseDataInner publicKey(String publicKey) {
    this.publicKey = publicKey;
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


  /**
   * The signature-related fields are stored exactly as passed, and this class does not relate them
   * to publicKey or certificate.
   */
  public ListTss200ResponseDataInner signatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
    return this;
  }

   /**
   * Get signatureAlgorithm
   * @return signatureAlgorithm
  **/
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull
  public Algorithm getSignatureAlgorithm() {
    return signatureAlgorithm;
  }

  public void setSignatureAlgorithm(Algorithm signatureAlgorithm) {
    this.signatureAlgorithm = signatureAlgorithm;
  }


  public ListTss200ResponseDataInner signatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
    return this;
  }

   /**
   * Get signatureTimestampFormat
   * @return signatureTimestampFormat
  **/
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull
  public TimestampFormat getSignatureTimestampFormat() {
    return signatureTimestampFormat;
  }

  public void setSignatureTimestampFormat(TimestampFormat signatureTimestampFormat) {
    this.signatureTimestampFormat = signatureTimestampFormat;
  }


  public ListTss200ResponseDataInner transactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
    return this;
  }

   /**
   * Get transactionDataEncoding
   * @return transactionDataEncoding
  **/
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull
  public DataEncoding getTransactionDataEncoding() {
    return transactionDataEncoding;
  }

  public void setTransactionDataEncoding(DataEncoding transactionDataEncoding) {
    this.transactionDataEncoding = transactionDataEncoding;
  }


  public ListTss200ResponseDataInner maxNumberRegisteredClients(Integer maxNumberRegisteredClients) {
    this.maxNumberRegisteredClients = maxNumberRegisteredClients;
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


  public ListTss200ResponseDataInner maxNumberActiveTransactions(Integer maxNumberActiveTransactions) {
    this.maxNumberActiveTransactions = maxNumberActiveTransactions;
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


  public ListTss200ResponseDataInner supportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
    return this;
  }

   /**
   * Get supportedUpdateVariants
   * @return supportedUpdateVariants
  **/
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull
  public SupportedUpdateVariants getSupportedUpdateVariants() {
    return supportedUpdateVariants;
  }

  public void setSupportedUpdateVariants(SupportedUpdateVariants supportedUpdateVariants) {
    this.supportedUpdateVariants = supportedUpdateVariants;
  }


  /**
   * Stores the caller's map itself, not a copy, so later changes the caller makes show up here and
   * putMetadataItem writes into that same map; an unmodifiable map passed here makes a later
   * putMetadataItem throw UnsupportedOperationException.
   */
  public ListTss200ResponseDataInner metadata(Map<String, String> metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * Adds one entry and creates a HashMap first if metadata is still null, so the first call on a
   * fresh instance needs no setup.
   */
  public ListTss200ResponseDataInner putMetadataItem(String key, String metadataItem) {
    // Without this lazy creation, the put below would throw NullPointerException on a fresh
    // instance, because the field starts as null.
    if (this.metadata == null) {
      this.metadata = new HashMap<String, String>();
    }
    // put replaces an existing value for the same key; for example, putting k=1 and then k=2
    // leaves only k=2. HashMap accepts a null key or value, but a map passed in through metadata
    // or setMetadata may not.
    this.metadata.put(key, metadataItem);
    return this;
  }

   /**
   * Returns metadata
   * @return metadata
  **/
  @ApiModelProperty(example = "{\"my_property_1\":\"1234\",\"my_property_2\":\"https://my-internal-system/path/to/resource/1234\"}", value = "Returns metadata")
  @javax.annotation.Nullable
  public Map<String, String> getMetadata() {
    return metadata;
  }

  /**
   * Replaces the whole map and drops any entries added before; null restores the initial state,
   * after which putMetadataItem starts a new HashMap.
   */
  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }


  /**
   * Gson builds the UUID from the _id string, so a malformed identifier fails the read instead of
   * leaving id null.
   */
  public ListTss200ResponseDataInner id(UUID id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "")
  @javax.annotation.Nonnull
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }


  public ListTss200ResponseDataInner type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(example = "TSS", required = true, value = "")
  @javax.annotation.Nonnull
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public ListTss200ResponseDataInner env(Environment env) {
    this.env = env;
    return this;
  }

   /**
   * Get env
   * @return env
  **/
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull
  public Environment getEnv() {
    return env;
  }

  public void setEnv(Environment env) {
    this.env = env;
  }


  public ListTss200ResponseDataInner version(String version) {
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @ApiModelProperty(example = "2.0.23", required = true, value = "")
  @javax.annotation.Nonnull
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }


  /**
   * The value is in seconds, not milliseconds: to compare it with System.currentTimeMillis(),
   * divide that by 1000 first, so 1577833200 seconds matches 1577833200000 milliseconds.
   */
  public ListTss200ResponseDataInner timeCreation(Integer timeCreation) {
    this.timeCreation = timeCreation;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeCreation
  **/
  @ApiModelProperty(example = "1577833200", required = true, value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @javax.annotation.Nonnull
  public Integer getTimeCreation() {
    return timeCreation;
  }

  public void setTimeCreation(Integer timeCreation) {
    this.timeCreation = timeCreation;
  }


  public ListTss200ResponseDataInner description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Description of TSS
   * @return description
  **/
  @ApiModelProperty(example = "fiskaly sign cloud-TSE (tss_id)", value = "Description of TSS")
  @javax.annotation.Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  /**
   * Accepts any constant, including DELETED or DEFECTIVE; this class enforces no order of
   * transitions between states and simply overwrites the field.
   */
  public ListTss200ResponseDataInner state(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @ApiModelProperty(required = true, value = "")
  @javax.annotation.Nonnull
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }


  /**
   * The text is stored without parsing, so any string, including an empty one, is accepted.
   */
  public ListTss200ResponseDataInner signatureCounter(String signatureCounter) {
    this.signatureCounter = signatureCounter;
    return this;
  }

   /**
   * The Signature Counter of the TSS
   * @return signatureCounter
  **/
  @ApiModelProperty(value = "The Signature Counter of the TSS")
  @javax.annotation.Nullable
  public String getSignatureCounter() {
    return signatureCounter;
  }

  public void setSignatureCounter(String signatureCounter) {
    this.signatureCounter = signatureCounter;
  }


  public ListTss200ResponseDataInner transactionCounter(String transactionCounter) {
    this.transactionCounter = transactionCounter;
    return this;
  }

   /**
   * The Transaction Counter of the TSS.
   * @return transactionCounter
  **/
  @ApiModelProperty(value = "The Transaction Counter of the TSS.")
  @javax.annotation.Nullable
  public String getTransactionCounter() {
    return transactionCounter;
  }

  public void setTransactionCounter(String transactionCounter) {
    this.transactionCounter = transactionCounter;
  }


  public ListTss200ResponseDataInner numberRegisteredClients(Integer numberRegisteredClients) {
    this.numberRegisteredClients = numberRegisteredClients;
    return this;
  }

   /**
   * The current number of registered Clients of the TSS.
   * @return numberRegisteredClients
  **/
  @ApiModelProperty(value = "The current number of registered Clients of the TSS.")
  @javax.annotation.Nullable
  public Integer getNumberRegisteredClients() {
    return numberRegisteredClients;
  }

  public void setNumberRegisteredClients(Integer numberRegisteredClients) {
    this.numberRegisteredClients = numberRegisteredClients;
  }


  public ListTss200ResponseDataInner numberActiveTransactions(Integer numberActiveTransactions) {
    this.numberActiveTransactions = numberActiveTransactions;
    return this;
  }

   /**
   * The current number of active Transactions of the TSS.
   * @return numberActiveTransactions
  **/
  @ApiModelProperty(value = "The current number of active Transactions of the TSS.")
  @javax.annotation.Nullable
  public Integer getNumberActiveTransactions() {
    return numberActiveTransactions;
  }

  public void setNumberActiveTransactions(Integer numberActiveTransactions) {
    this.numberActiveTransactions = numberActiveTransactions;
  }


  public ListTss200ResponseDataInner timeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeUninit
  **/
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @javax.annotation.Nullable
  public Integer getTimeUninit() {
    return timeUninit;
  }

  public void setTimeUninit(Integer timeUninit) {
    this.timeUninit = timeUninit;
  }


  public ListTss200ResponseDataInner timeInit(Integer timeInit) {
    this.timeInit = timeInit;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeInit
  **/
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @javax.annotation.Nullable
  public Integer getTimeInit() {
    return timeInit;
  }

  public void setTimeInit(Integer timeInit) {
    this.timeInit = timeInit;
  }


  public ListTss200ResponseDataInner timeDefective(Integer timeDefective) {
    this.timeDefective = timeDefective;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDefective
  **/
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @javax.annotation.Nullable
  public Integer getTimeDefective() {
    return timeDefective;
  }

  public void setTimeDefective(Integer timeDefective) {
    this.timeDefective = timeDefective;
  }


  public ListTss200ResponseDataInner timeDisable(Integer timeDisable) {
    this.timeDisable = timeDisable;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeDisable
  **/
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  @javax.annotation.Nullable
  public Integer getTimeDisable() {
    return timeDisable;
  }

  public void setTimeDisable(Integer timeDisable) {
    this.timeDisable = timeDisable;
  }


  /**
   * Two instances are equal only when they have the exact same runtime class and all 25 fields
   * match through Objects.equals, which treats two nulls as equal; because getClass is compared
   * instead of instanceof, a subclass instance never equals a base instance.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut lets an object compared with itself skip the field walk.
    if (this == o) {
      return true;
    }
    // A null or a different class returns false before the cast below, so the cast cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListTss200ResponseDataInner listTss200ResponseDataInner = (ListTss200ResponseDataInner) o;
    // Fields are compared in declaration order, and && stops at the first mismatch; metadata is
    // compared through Map.equals, so two maps with the same entries match even if they are
    // different map classes or were filled in different orders.
    return Objects.equals(this.certificate, listTss200ResponseDataInner.certificate) &&
        Objects.equals(this.serialNumber, listTss200ResponseDataInner.serialNumber) &&
        Objects.equals(this.publicKey, listTss200ResponseDataInner.publicKey) &&
        Objects.equals(this.signatureAlgorithm, listTss200ResponseDataInner.signatureAlgorithm) &&
        Objects.equals(this.signatureTimestampFormat, listTss200ResponseDataInner.signatureTimestampFormat) &&
        Objects.equals(this.transactionDataEncoding, listTss200ResponseDataInner.transactionDataEncoding) &&
        Objects.equals(this.maxNumberRegisteredClients, listTss200ResponseDataInner.maxNumberRegisteredClients) &&
        Objects.equals(this.maxNumberActiveTransactions, listTss200ResponseDataInner.maxNumberActiveTransactions) &&
        Objects.equals(this.supportedUpdateVariants, listTss200ResponseDataInner.supportedUpdateVariants) &&
        Objects.equals(this.metadata, listTss200ResponseDataInner.metadata) &&
        Objects.equals(this.id, listTss200ResponseDataInner.id) &&
        Objects.equals(this.type, listTss200ResponseDataInner.type) &&
        Objects.equals(this.env, listTss200ResponseDataInner.env) &&
        Objects.equals(this.version, listTss200ResponseDataInner.version) &&
        Objects.equals(this.timeCreation, listTss200ResponseDataInner.timeCreation) &&
        Objects.equals(this.description, listTss200ResponseDataInner.description) &&
        Objects.equals(this.state, listTss200ResponseDataInner.state) &&
        Objects.equals(this.signatureCounter, listTss200ResponseDataInner.signatureCounter) &&
        Objects.equals(this.transactionCounter, listTss200ResponseDataInner.transactionCounter) &&
        Objects.equals(this.numberRegisteredClients, listTss200ResponseDataInner.numberRegisteredClients) &&
        Objects.equals(this.numberActiveTransactions, listTss200ResponseDataInner.numberActiveTransactions) &&
        Objects.equals(this.timeUninit, listTss200ResponseDataInner.timeUninit) &&
        Objects.equals(this.timeInit, listTss200ResponseDataInner.timeInit) &&
        Objects.equals(this.timeDefective, listTss200ResponseDataInner.timeDefective) &&
        Objects.equals(this.timeDisable, listTss200ResponseDataInner.timeDisable);
  }

  /**
   * Hashes the same 25 fields that equals compares, so equal objects give equal hashes. Every
   * field is mutable, so changing one after the object goes into a HashSet or serves as a HashMap
   * key leaves it stored under its old hash, where lookups no longer find it.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the fields into a new array on every call, and a null field contributes 0
    // to the combined value.
    return Objects.hash(certificate, serialNumber, publicKey, signatureAlgorithm, signatureTimestampFormat, transactionDataEncoding, maxNumberRegisteredClients, maxNumberActiveTransactions, supportedUpdateVariants, metadata, id, type, env, version, timeCreation, description, state, signatureCounter, transactionCounter, numberRegisteredClients, numberActiveTransactions, timeUninit, timeInit, timeDefective, timeDisable);
  }

  /**
   * Builds one line per field in declaration order, each prefixed by four spaces and the field
   * name, between a header naming the class and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListTss200ResponseDataInner {\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("    signatureAlgorithm: ").append(toIndentedString(signatureAlgorithm)).append("\n");
    sb.append("    signatureTimestampFormat: ").append(toIndentedString(signatureTimestampFormat)).append("\n");
    sb.append("    transactionDataEncoding: ").append(toIndentedString(transactionDataEncoding)).append("\n");
    sb.append("    maxNumberRegisteredClients: ").append(toIndentedString(maxNumberRegisteredClients)).append("\n");
    sb.append("    maxNumberActiveTransactions: ").append(toIndentedString(maxNumberActiveTransactions)).append("\n");
    sb.append("    supportedUpdateVariants: ").append(toIndentedString(supportedUpdateVariants)).append("\n");
    // The map prints through its own toString, for example {k=v}, and stays on one line unless a
    // key or value contains a newline.
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    env: ").append(toIndentedString(env)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    timeCreation: ").append(toIndentedString(timeCreation)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    // state prints as its wire string through StateEnum.toString, for example INITIALIZED.
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    signatureCounter: ").append(toIndentedString(signatureCounter)).append("\n");
    sb.append("    transactionCounter: ").append(toIndentedString(transactionCounter)).append("\n");
    sb.append("    numberRegisteredClients: ").append(toIndentedString(numberRegisteredClients)).append("\n");
    sb.append("    numberActiveTransactions: ").append(toIndentedString(numberActiveTransactions)).append("\n");
    sb.append("    timeUninit: ").append(toIndentedString(timeUninit)).append("\n");
    sb.append("    timeInit: ").append(toIndentedString(timeInit)).append("\n");
    sb.append("    timeDefective: ").append(toIndentedString(timeDefective)).append("\n");
    sb.append("    timeDisable: ").append(toIndentedString(timeDisable)).append("\n");
    // No newline follows the closing brace, so when this text is nested through toIndentedString
    // the brace ends up indented on its own line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing, so the dump works on a partly
    // filled instance.
    if (o == null) {
      return "null";
    }
    // Only newlines inside the value get the extra indent, so a nested multi-line dump lines up
    // under its field: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which
    // moves each inner field to eight spaces and the closing brace to four.
    return o.toString().replace("\n", "\n    ");
  }

}
