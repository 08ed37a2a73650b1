/*
 * Holds one transaction record as Gson reads it from JSON or writes it to JSON, with each field
 * bound to its wire key through @SerializedName and the public SERIALIZED_NAME_ constants. Values
 * come in through the chained builders, which assign and return this, through plain setters, or by
 * reflection during parsing; nothing is checked or copied on the way in. The class has a
 * no-argument constructor, so field initializers run before parsing and state, revision and
 * latestRevision keep their defaults when the JSON leaves them out. equals, hashCode and toString
 * all cover the same fifteen fields, and compare the byte array by content.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Returns the Transaction resource
 */
@ApiModel(description = "Returns the Transaction resource")

public class BaseTxResponse {
  /**
   * The constant is the JSON key for the field below, so renaming the Java field leaves the wire
   * format unchanged while editing this string changes it.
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
  private byte[] tssSerialNumber;

  public static final String SERIALIZED_NAME_STATE = "state";
  /**
   * Starts as ACTIVE, so a newly built object, or JSON without a "state" key, reports ACTIVE
   * rather than null.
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
   * Starts at 1 instead of null; latestRevision also starts at 1, so a new object describes a
   * first revision that is also the latest.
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
   * Stays null until it is assigned or until putMetadataItem creates a map on first use, so
   * getMetadata can return null.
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


  /**
   * Fluent form of setNumber that returns this so calls can be chained, e.g. new
   * BaseTxResponse().number(3).revision(2).
   */
  public BaseTxResponse number(Integer number) {
    this.number = number;
    return this;
  }


  /**
   * Get number
   * @return number
  **/
  @ApiModelProperty(value = "")
  public @Nullable Integer getNumber() {
    return number;
  }

  public void setNumber(Integer number) {
    this.number = number;
  }


  public BaseTxResponse timeStart(Integer timeStart) {
    this.timeStart = timeStart;
    return this;
  }


  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeStart
  **/
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public @Nullable Integer getTimeStart() {
    return timeStart;
  }

  public void setTimeStart(Integer timeStart) {
    this.timeStart = timeStart;
  }


  public BaseTxResponse clientSerialNumber(String clientSerialNumber) {
    this.clientSerialNumber = clientSerialNumber;
    return this;
  }


  /**
   * Unique identifier of the ERS [see 7.5. BSI TR-03153](https://www.bsi.bund.de/SharedDocs/Downloads/DE/BSI/Publikationen/TechnischeRichtlinien/TR03153/TR-03153.pdf?__blob=publicationFile).&lt;/br&gt; Please note that the regular expression for this property is subject to change in a future version of the API to reflect the change introduced with DSFinV-K version 2.3.&lt;/br&gt;For technical reasons, from DSFinV-K Version 2.3 on, neither a slash (\&quot;/\&quot;) nor an underscore (\&quot;_\&quot;) may be used in the &#x60;serial_number&#x60; of the client.
   * @return clientSerialNumber
  **/
  @ApiModelProperty(required = true, value = "Unique identifier of the ERS [see 7.5. BSI TR-03153](https://www.bsi.bund.de/SharedDocs/Downloads/DE/BSI/Publikationen/TechnischeRichtlinien/TR03153/TR-03153.pdf?__blob=publicationFile).</br> Please note that the regular expression for this property is subject to change in a future version of the API to reflect the change introduced with DSFinV-K version 2.3.</br>For technical reasons, from DSFinV-K Version 2.3 on, neither a slash (\"/\") nor an underscore (\"_\") may be used in the `serial_number` of the client.")
  public @Nonnull String getClientSerialNumber() {
    // The @Nonnull mark is not checked; the getter returns the field as stored, so a required
    // value that was never set or parsed comes back as null.
    return clientSerialNumber;
  }

  public void setClientSerialNumber(String clientSerialNumber) {
    this.clientSerialNumber = clientSerialNumber;
  }


  /**
   * Stores the caller's array itself, so later writes to that array change this object and its
   * hashCode.
   */
  public BaseTxResponse tssSerialNumber(byte[] tssSerialNumber) {
    this.tssSerialNumber = tssSerialNumber;
    return this;
  }


  /**
   * Get tssSerialNumber
   * @return tssSerialNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull byte[] getTssSerialNumber() {
    // Hands out the internal array, so a caller that edits it edits this object.
    return tssSerialNumber;
  }

  public void setTssSerialNumber(byte[] tssSerialNumber) {
    this.tssSerialNumber = tssSerialNumber;
  }


  public BaseTxResponse state(TxState state) {
    this.state = state;
    return this;
  }


  /**
   * Get state
   * @return state
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull TxState getState() {
    return state;
  }

  public void setState(TxState state) {
    this.state = state;
  }


  public BaseTxResponse clientId(UUID clientId) {
    this.clientId = clientId;
    return this;
  }


  /**
   * Identifies a client by a self-generated [UUIDv4](https://datatracker.ietf.org/doc/html/rfc4122)
   * @return clientId
  **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Identifies a client by a self-generated [UUIDv4](https://datatracker.ietf.org/doc/html/rfc4122)")
  public @Nonnull UUID getClientId() {
    return clientId;
  }

  public void setClientId(UUID clientId) {
    this.clientId = clientId;
  }


  public BaseTxResponse schema(RetrieveTransaction200ResponseSchema schema) {
    this.schema = schema;
    return this;
  }


  /**
   * Get schema
   * @return schema
  **/
  @ApiModelProperty(value = "")
  public @Nullable RetrieveTransaction200ResponseSchema getSchema() {
    return schema;
  }

  public void setSchema(RetrieveTransaction200ResponseSchema schema) {
    this.schema = schema;
  }


  public BaseTxResponse revision(Integer revision) {
    this.revision = revision;
    return this;
  }


  /**
   * Get revision
   * @return revision
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Integer getRevision() {
    return revision;
  }

  public void setRevision(Integer revision) {
    this.revision = revision;
  }


  public BaseTxResponse latestRevision(Integer latestRevision) {
    this.latestRevision = latestRevision;
    return this;
  }


  /**
   * Get latestRevision
   * @return latestRevision
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Integer getLatestRevision() {
    return latestRevision;
  }

  public void setLatestRevision(Integer latestRevision) {
    this.latestRevision = latestRevision;
  }


  public BaseTxResponse tssId(UUID tssId) {
    this.tssId = tssId;
    return this;
  }


  /**
   * Identifies a TSS
   * @return tssId
  **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Identifies a TSS")
  public @Nonnull UUID getTssId() {
    return tssId;
  }

  public void setTssId(UUID tssId) {
    this.tssId = tssId;
  }


  /**
   * Replaces the whole map reference; passing null clears it, and a later putMetadataItem then
   * starts a fresh HashMap.
   */
  public BaseTxResponse metadata(Map<String, String> metadata) {
    this.metadata = metadata;
    return this;
  }

  public BaseTxResponse putMetadataItem(String key, String metadataItem) {
    // Creates the map on first use so a key can be added without calling metadata first; e.g.
    // putMetadataItem("a", "1") on a new object gives {a=1}.
    if (this.metadata == null) {
      this.metadata = new HashMap<>();
    }
    // HashMap.put replaces an earlier value for the same key, so putting "a" twice keeps only the
    // last value.
    this.metadata.put(key, metadataItem);
    return this;
  }


  /**
   * Returns metadata
   * @return metadata
  **/
  @ApiModelProperty(example = "{\"my_property_1\":\"1234\",\"my_property_2\":\"https://my-internal-system/path/to/resource/1234\"}", value = "Returns metadata")
  public @Nullable Map<String, String> getMetadata() {
    return metadata;
  }

  public void setMetadata(Map<String, String> metadata) {
    this.metadata = metadata;
  }


  public BaseTxResponse type(String type) {
    this.type = type;
    return this;
  }


  /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(example = "TRANSACTION", required = true, value = "")
  public @Nonnull String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public BaseTxResponse id(UUID id) {
    this.id = id;
    return this;
  }


  /**
   * Identifies a transaction by a self-generated [UUIDv4](https://datatracker.ietf.org/doc/html/rfc4122)
   * @return id
  **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Identifies a transaction by a self-generated [UUIDv4](https://datatracker.ietf.org/doc/html/rfc4122)")
  public @Nonnull UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }


  public BaseTxResponse env(Environment env) {
    this.env = env;
    return this;
  }


  /**
   * Get env
   * @return env
  **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Environment getEnv() {
    return env;
  }

  public void setEnv(Environment env) {
    this.env = env;
  }


  public BaseTxResponse version(String version) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so a subclass instance never equals a plain
    // BaseTxResponse and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseTxResponse response = (BaseTxResponse) o;
    // Arrays.equals compares tssSerialNumber byte by byte, where Objects.equals would only match
    // the same array instance; for every field, two nulls count as equal.
    return Objects.equals(this.number, response.number) &&
        Objects.equals(this.timeStart, response.timeStart) &&
        Objects.equals(this.clientSerialNumber, response.clientSerialNumber) &&
        Arrays.equals(this.tssSerialNumber, response.tssSerialNumber) &&
        Objects.equals(this.state, response.state) &&
        Objects.equals(this.clientId, response.clientId) &&
        Objects.equals(this.schema, response.schema) &&
        Objects.equals(this.revision, response.revision) &&
        Objects.equals(this.latestRevision, response.latestRevision) &&
        Objects.equals(this.tssId, response.tssId) &&
        Objects.equals(this.metadata, response.metadata) &&
        Objects.equals(this.type, response.type) &&
        Objects.equals(this.id, response.id) &&
        Objects.equals(this.env, response.env) &&
        Objects.equals(this.version, response.version);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode hashes the array's contents to match the content-based equals; hashing the
    // raw array would use its identity, and equal objects could then get different hash codes.
    return Objects.hash(number, timeStart, clientSerialNumber, Arrays.hashCode(tssSerialNumber), state, clientId, schema, revision, latestRevision, tssId, metadata, type, id, env, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump inside braces, one field per line, each indented four spaces.
    sb.append("class BaseTxResponse {\n");
    sb.append("    number: ").append(toIndentedString(number)).append("\n");
    sb.append("    timeStart: ").append(toIndentedString(timeStart)).append("\n");
    sb.append("    clientSerialNumber: ").append(toIndentedString(clientSerialNumber)).append("\n");
    // Java arrays have no content-aware toString, so this line prints the array's
    // type-and-identity string, not its bytes.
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
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Writes "null" explicitly, because calling toString on a null field would throw.
    if (o == null) {
      return "null";
    }
    // Indents the lines after the first one of a nested value, e.g. "a\nb" becomes "a\n    b", so
    // a nested object's lines sit under this one's fields.
    return o.toString().replace("\n", "\n    ");
  }

}
