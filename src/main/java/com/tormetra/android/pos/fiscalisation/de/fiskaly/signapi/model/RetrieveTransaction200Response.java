/*
 * Holds one transaction record read back from the signing service, with Gson binding each JSON key
 * named in a SERIALIZED_NAME constant to the private field below it. Every field has a fluent
 * method that assigns and returns this for chaining, and a plain setter; metadata also has
 * putMetadataItem, which creates its map on first use. Getters return the stored values unchanged,
 * and nothing here checks required fields, formats or ranges. equals, hashCode and toString each
 * cover all nineteen fields in the same order, and nested log, schema and signature objects are
 * held by reference and compared through their own equals.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Returns the Transaction resource
 */
@ApiModel(description = "Returns the Transaction resource")
public class RetrieveTransaction200Response {
  /**
   * The key constants are public so other code can name a JSON key without repeating the literal;
   * changing a constant's value changes which JSON key Gson reads into and writes from the field.
   */
  public static final String SERIALIZED_NAME_NUMBER = "number";
  @SerializedName(SERIALIZED_NAME_NUMBER)
  private Integer number;

  public static final String SERIALIZED_NAME_TIME_START = "time_start";
  @SerializedName(SERIALIZED_NAME_TIME_START)
  private Integer timeStart;

  public static final String SERIALIZED_NAME_CLIENT_SERIAL_NUMBER = "client_serial_number";
  @SerializedName(SERIALIZED_NAME_CLIENT_SERIAL_NUMBER)
  private String clientSerialNumber;

  public static final String SERIALIZED_NAME_TSS_SERIAL_NUMBER = "tss_serial_number";
  @SerializedName(SERIALIZED_NAME_TSS_SERIAL_NUMBER)
  private String tssSerialNumber;

  public static final String SERIALIZED_NAME_STATE = "state";
  /**
   * The class keeps its implicit no-argument constructor, so a new instance starts with state
   * ACTIVE, and when Gson builds the object through that constructor the default remains if the
   * JSON has no "state" key.
   */
  @SerializedName(SERIALIZED_NAME_STATE)
  private TxState state = TxState.ACTIVE;

  public static final String SERIALIZED_NAME_CLIENT_ID = "client_id";
  @SerializedName(SERIALIZED_NAME_CLIENT_ID)
  private UUID clientId;

  public static final String SERIALIZED_NAME_SCHEMA = "schema";
  @SerializedName(SERIALIZED_NAME_SCHEMA)
  private RetrieveTransaction200ResponseSchema schema;

  public static final String SERIALIZED_NAME_REVISION = "revision";
  /**
   * Both revision counters start at 1, and nothing here keeps revision at or below latestRevision.
   */
  @SerializedName(SERIALIZED_NAME_REVISION)
  private Integer revision = 1;

  public static final String SERIALIZED_NAME_LATEST_REVISION = "latest_revision";
  @SerializedName(SERIALIZED_NAME_LATEST_REVISION)
  private Integer latestRevision = 1;

  public static final String SERIALIZED_NAME_TSS_ID = "tss_id";
  @SerializedName(SERIALIZED_NAME_TSS_ID)
  private UUID tssId;

  public static final String SERIALIZED_NAME_METADATA = "metadata";
  /**
   * Starts as null rather than an empty map, so getMetadata returns null until metadata,
   * setMetadata or putMetadataItem supplies a map.
   */
  @SerializedName(SERIALIZED_NAME_METADATA)
  private Map<String, String> metadata = null;

  public static final String SERIALIZED_NAME_TYPE = "_type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_ID = "_id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_ENV = "_env";
  @SerializedName(SERIALIZED_NAME_ENV)
  private Environment env;

  public static final String SERIALIZED_NAME_VERSION = "_version";
  @SerializedName(SERIALIZED_NAME_VERSION)
  private String version;

  public static final String SERIALIZED_NAME_TIME_END = "time_end";
  @SerializedName(SERIALIZED_NAME_TIME_END)
  private Integer timeEnd;

  public static final String SERIALIZED_NAME_QR_CODE_DATA = "qr_code_data";
  @SerializedName(SERIALIZED_NAME_QR_CODE_DATA)
  private String qrCodeData;

  public static final String SERIALIZED_NAME_LOG = "log";
  @SerializedName(SERIALIZED_NAME_LOG)
  private RetrieveTransaction200ResponseLog log;

  public static final String SERIALIZED_NAME_SIGNATURE = "signature";
  @SerializedName(SERIALIZED_NAME_SIGNATURE)
  private RetrieveTransaction200ResponseSignature signature;

  /**
   * Fluent form of setNumber: it returns this so calls can chain, e.g. new
   * RetrieveTransaction200Response().number(5).revision(2) leaves number 5 and revision 2.
   */
  public RetrieveTransaction200Response number(Integer number) {
    this.number = number;
    return this;
  }

   /**
   * Get number
   * @return number
  **/
  @ApiModelProperty(required = true, value = "")

@javax.annotation.Nonnull
  public Integer getNumber() {
    // @Nonnull is only an annotation: this returns null if the value was never set or the JSON had
    // no "number" key.
    return number;
  }

  public void setNumber(Integer number) {
    this.number = number;
  }

  public RetrieveTransaction200Response timeStart(Integer timeStart) {
    this.timeStart = timeStart;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeStart
  **/
  @ApiModelProperty(example = "1577833200", required = true, value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")

@javax.annotation.Nonnull
  public Integer getTimeStart() {
    // Seconds since the Unix epoch in an Integer, e.g. 1577833200, so no value above
    // Integer.MAX_VALUE (2147483647) can be held.
    return timeStart;
  }

  public void setTimeStart(Integer timeStart) {
    this.timeStart = timeStart;
  }

  public RetrieveTransaction200Response clientSerialNumber(String clientSerialNumber) {
    this.clientSerialNumber = clientSerialNumber;
    return this;
  }

   /**
   * Unique identifier of the ERS [see 7.5. BSI TR-03153](https://www.bsi.bund.de/SharedDocs/Downloads/DE/BSI/Publikationen/TechnischeRichtlinien/TR03153/TR-03153.pdf?__blob=publicationFile).&lt;/br&gt; Please note that the regular expression for this property is subject to change in a future version of the API to reflect the change introduced with DSFinV-K version 2.3.&lt;/br&gt;For technical reasons, from DSFinV-K Version 2.3 on, neither a slash (\&quot;/\&quot;) nor an underscore (\&quot;_\&quot;) may be used in the &#x60;serial_number&#x60; of the client.
   * @return clientSerialNumber
  **/
  @ApiModelProperty(required = true, value = "Unique identifier of the ERS [see 7.5. BSI TR-03153](https://www.bsi.bund.de/SharedDocs/Downloads/DE/BSI/Publikationen/TechnischeRichtlinien/TR03153/TR-03153.pdf?__blob=publicationFile).</br> Please note that the regular expression for this property is subject to change in a future version of the API to reflect the change introduced with DSFinV-K version 2.3.</br>For technical reasons, from DSFinV-K Version 2.3 on, neither a slash (\"/\") nor an underscore (\"_\") may be used in the `serial_number` of the client.")

@javax.annotation.Nonnull
  public String getClientSerialNumber() {
    // Stored exactly as given; no setter here checks the characters the API description disallows,
    // such as a slash or an underscore.
    return clientSerialNumber;
  }

  public void setClientSerialNumber(String clientSerialNumber) {
    this.clientSerialNumber = clientSerialNumber;
  }

  public RetrieveTransaction200Response tssSerialNumber(String tssSerialNumber) {
    this.tssSerialNumber = tssSerialNumber;
    return this;
  }

   /**
   * Get tssSerialNumber
   * @return tssSerialNumber
  **/
  @ApiModelProperty(required = true, value = "")

@javax.annotation.Nonnull
  public String getTssSerialNumber() {
    return tssSerialNumber;
  }

  public void setTssSerialNumber(String tssSerialNumber) {
    this.tssSerialNumber = tssSerialNumber;
  }

  public RetrieveTransaction200Response state(TxState state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @ApiModelProperty(required = true, value = "")

@javax.annotation.Nonnull
  public TxState getState() {
    // Can still return null if null was passed to state or setState, despite the ACTIVE default
    // and the @Nonnull annotation.
    return state;
  }

  public void setState(TxState state) {
    this.state = state;
  }

  public RetrieveTransaction200Response clientId(UUID clientId) {
    this.clientId = clientId;
    return this;
  }

   /**
   * Identifies a client by a self-generated [UUIDv4](https://datatracker.ietf.org/doc/html/rfc4122)
   * @return clientId
  **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Identifies a client by a self-generated [UUIDv4](https://datatracker.ietf.org/doc/html/rfc4122)")

@javax.annotation.Nonnull
  public UUID getClientId() {
    return clientId;
  }

  public void setClientId(UUID clientId) {
    this.clientId = clientId;
  }

  public RetrieveTransaction200Response schema(RetrieveTransaction200ResponseSchema schema) {
    this.schema = schema;
    return this;
  }

   /**
   * Get schema
   * @return schema
  **/
  @ApiModelProperty(value = "")

@javax.annotation.Nullable
  public RetrieveTransaction200ResponseSchema getSchema() {
    // Nullable: a transaction record need not carry process data, so callers must check for null
    // before reading standardV1 or raw.
    return schema;
  }

  public void setSchema(RetrieveTransaction200ResponseSchema schema) {
    this.schema = schema;
  }

  public RetrieveTransaction200Response revision(Integer revision) {
    this.revision = revision;
    return this;
  }

   /**
   * Get revision
   * @return revision
  **/
  @ApiModelProperty(required = true, value = "")

@javax.annotation.Nonnull
  public Integer getRevision() {
    return revision;
  }

  public void setRevision(Integer revision) {
    this.revision = revision;
  }

  public RetrieveTransaction200Response latestRevision(Integer latestRevision) {
    this.latestRevision = latestRevision;
    return this;
  }

   /**
   * Get latestRevision
   * @return latestRevision
  **/
  @ApiModelProperty(required = true, value = "")

@javax.annotation.Nonnull
  public Integer getLatestRevision() {
    // Read independently of getRevision; comparing the two is left to the caller.
    return latestRevision;
  }

  public void setLatestRevision(Integer latestRevision) {
    this.latestRevision = latestRevision;
  }

  public RetrieveTransaction200Response tssId(UUID tssId) {
    this.tssId = tssId;
    return this;
  }

   /**
   * Identifies a TSS
   * @return tssId
  **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Identifies a TSS")

@javax.annotation.Nonnull
  public UUID getTssId() {
    return tssId;
  }

  public void setTssId(UUID tssId) {
    this.tssId = tssId;
  }

  public RetrieveTransaction200Response metadata(Map<String, String> metadata) {
    // Stores the caller's map itself, so later putMetadataItem calls write into that same map and
    // the caller sees those entries.
    this.metadata = metadata;
    return this;
  }

  public RetrieveTransaction200Response putMetadataItem(String key, String metadataItem) {
    // Lazy creation lets the first putMetadataItem work on a fresh object whose metadata is still
    // null.
    if (this.metadata == null) {
      this.metadata = new HashMap<>();
    }
    // HashMap.put replaces an earlier value for the same key, so putting "a" twice keeps only the
    // second value.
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

  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }

  public RetrieveTransaction200Response type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(example = "TRANSACTION", required = true, value = "")

@javax.annotation.Nonnull
  public String getType() {
    // Plain string with no check against the example value "TRANSACTION" from the annotation.
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public RetrieveTransaction200Response id(UUID id) {
    this.id = id;
    return this;
  }

   /**
   * Identifies a transaction by a self-generated [UUIDv4](https://datatracker.ietf.org/doc/html/rfc4122)
   * @return id
  **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Identifies a transaction by a self-generated [UUIDv4](https://datatracker.ietf.org/doc/html/rfc4122)")

@javax.annotation.Nonnull
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public RetrieveTransaction200Response env(Environment env) {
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

  public RetrieveTransaction200Response version(String version) {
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

  public RetrieveTransaction200Response timeEnd(Integer timeEnd) {
    this.timeEnd = timeEnd;
    return this;
  }

   /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeEnd
  **/
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")

@javax.annotation.Nullable
  public Integer getTimeEnd() {
    // Nullable, unlike timeStart, and nothing here checks that timeEnd is not earlier than
    // timeStart.
    return timeEnd;
  }

  public void setTimeEnd(Integer timeEnd) {
    this.timeEnd = timeEnd;
  }

  public RetrieveTransaction200Response qrCodeData(String qrCodeData) {
    this.qrCodeData = qrCodeData;
    return this;
  }

   /**
   * Data of the QR Code according to Appendix I of [DSFinV-K](https://www.bzst.de/DE/Unternehmen/Aussenpruefungen/DigitaleSchnittstelleFinV/digitaleschnittstellefinv_node.html)
   * @return qrCodeData
  **/
  @ApiModelProperty(example = "V0;955002-00;Kassenbeleg-V1;Beleg^0.00_2.55_0.00_0.00_0.00^2.55:Bar;18;112;2019-07-10T18:41:04.000Z;2019-07-10T18:41:04.000Z;ecdsa-plain-SHA256;unixTime;MEQCIAy4P9k+7x9saDO0uRZ4El8QwN+qTgYiv1DIaJIMWRiuAiAt+saFDGjK2Yi5Cxgy7PprXQ5O0seRgx4ltdpW9REvwA==;BHhWOeisRpPBTGQ1W4VUH95TXx2GARf8e2NYZXJoInjtGqnxJ8sZ3CQpYgjI+LYEmW5A37sLWHsyU7nSJUBemyU=", value = "Data of the QR Code according to Appendix I of [DSFinV-K](https://www.bzst.de/DE/Unternehmen/Aussenpruefungen/DigitaleSchnittstelleFinV/digitaleschnittstellefinv_node.html)")

@javax.annotation.Nullable
  public String getQrCodeData() {
    // Returned as stored; the semicolon-separated content is not parsed or checked here.
    return qrCodeData;
  }

  public void setQrCodeData(String qrCodeData) {
    this.qrCodeData = qrCodeData;
  }

  public RetrieveTransaction200Response log(RetrieveTransaction200ResponseLog log) {
    this.log = log;
    return this;
  }

   /**
   * Get log
   * @return log
  **/
  @ApiModelProperty(required = true, value = "")

@javax.annotation.Nonnull
  public RetrieveTransaction200ResponseLog getLog() {
    // Returns the nested log object itself, so changes made through it show up in this record and
    // in its equals and hashCode.
    return log;
  }

  public void setLog(RetrieveTransaction200ResponseLog log) {
    this.log = log;
  }

  public RetrieveTransaction200Response signature(RetrieveTransaction200ResponseSignature signature) {
    this.signature = signature;
    return this;
  }

   /**
   * Get signature
   * @return signature
  **/
  @ApiModelProperty(required = true, value = "")

@javax.annotation.Nonnull
  public RetrieveTransaction200ResponseSignature getSignature() {
    // Same reference as stored; no signature check is made anywhere in this class.
    return signature;
  }

  public void setSignature(RetrieveTransaction200ResponseSignature signature) {
    this.signature = signature;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns true at once, skipping the nineteen field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // base-class instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RetrieveTransaction200Response retrieveTransaction200Response = (RetrieveTransaction200Response) o;
    // Objects.equals treats two nulls as equal, metadata is compared by map contents, and nested
    // objects such as log and schema use their own equals.
    return Objects.equals(this.number, retrieveTransaction200Response.number) &&
        Objects.equals(this.timeStart, retrieveTransaction200Response.timeStart) &&
        Objects.equals(this.clientSerialNumber, retrieveTransaction200Response.clientSerialNumber) &&
        Objects.equals(this.tssSerialNumber, retrieveTransaction200Response.tssSerialNumber) &&
        Objects.equals(this.state, retrieveTransaction200Response.state) &&
        Objects.equals(this.clientId, retrieveTransaction200Response.clientId) &&
        Objects.equals(this.schema, retrieveTransaction200Response.schema) &&
        Objects.equals(this.revision, retrieveTransaction200Response.revision) &&
        Objects.equals(this.latestRevision, retrieveTransaction200Response.latestRevision) &&
        Objects.equals(this.tssId, retrieveTransaction200Response.tssId) &&
        Objects.equals(this.metadata, retrieveTransaction200Response.metadata) &&
        Objects.equals(this.type, retrieveTransaction200Response.type) &&
        Objects.equals(this.id, retrieveTransaction200Response.id) &&
        Objects.equals(this.env, retrieveTransaction200Response.env) &&
        Objects.equals(this.version, retrieveTransaction200Response.version) &&
        Objects.equals(this.timeEnd, retrieveTransaction200Response.timeEnd) &&
        Objects.equals(this.qrCodeData, retrieveTransaction200Response.qrCodeData) &&
        Objects.equals(this.log, retrieveTransaction200Response.log) &&
        Objects.equals(this.signature, retrieveTransaction200Response.signature);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields used by equals, so equal records get equal hashes; because every
    // field is mutable, changing one after the object is placed in a HashSet or used as a HashMap
    // key stops it from being found there.
    return Objects.hash(number, timeStart, clientSerialNumber, tssSerialNumber, state, clientId, schema, revision, latestRevision, tssId, metadata, type, id, env, version, timeEnd, qrCodeData, log, signature);
  }

  @Override
  public String toString() {
    // Builds one line per field so nested objects print as indented blocks, e.g. the log field
    // appears as "log: class RetrieveTransaction200ResponseLog {" followed by its own lines.
    StringBuilder sb = new StringBuilder();
    sb.append("class RetrieveTransaction200Response {\n");
    
    sb.append("    number: ").append(toIndentedString(number)).append("\n");
    sb.append("    timeStart: ").append(toIndentedString(timeStart)).append("\n");
    sb.append("    clientSerialNumber: ").append(toIndentedString(clientSerialNumber)).append("\n");
    sb.append("    tssSerialNumber: ").append(toIndentedString(tssSerialNumber)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    sb.append("    schema: ").append(toIndentedString(schema)).append("\n");
    sb.append("    revision: ").append(toIndentedString(revision)).append("\n");
    sb.append("    latestRevision: ").append(toIndentedString(latestRevision)).append("\n");
    sb.append("    tssId: ").append(toIndentedString(tssId)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    env: ").append(toIndentedString(env)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    timeEnd: ").append(toIndentedString(timeEnd)).append("\n");
    sb.append("    qrCodeData: ").append(toIndentedString(qrCodeData)).append("\n");
    sb.append("    log: ").append(toIndentedString(log)).append("\n");
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text "null" instead of throwing when toString is called on it.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so a nested "class X {\n    a: 1\n}" becomes "class
    // X {\n        a: 1\n    }" and lines up under its parent's field name.
    return o.toString().replace("\n", "\n    ");
  }

}
