/*
 * Holds a client record (serial number, registration state, identifiers, metadata, creation and
 * update times), mapped to JSON keys by Gson through @SerializedName. Chained builders and setters
 * assign fields without checks, and getters return them as stored. The nested StateEnum carries
 * the wire string for each state; its Gson adapter turns those strings into constants and back,
 * and fails on any other text. equals, hashCode and toString all use the same ten fields.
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

public class BaseUpdateClientResponse {
  public static final String SERIALIZED_NAME_SERIAL_NUMBER = "serial_number";
  @SerializedName(SERIALIZED_NAME_SERIAL_NUMBER)
  private String serialNumber;

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private StateEnum state;

  public static final String SERIALIZED_NAME_TSS_ID = "tss_id";
  @SerializedName(SERIALIZED_NAME_TSS_ID)
  private UUID tssId;

  public static final String SERIALIZED_NAME_METADATA = "metadata";
  @SerializedName(SERIALIZED_NAME_METADATA)
  private Map<String, String> metadata = null;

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
   * Boxed Integer, so a missing creation time reads as null rather than 0.
   */
  @SerializedName(SERIALIZED_NAME_TIME_CREATION)
  private Integer timeCreation;

  public static final String SERIALIZED_NAME_TIME_UPDATE = "time_update";
  @SerializedName(SERIALIZED_NAME_TIME_UPDATE)
  private Integer timeUpdate;


  /**
   * Assigns and returns this for chaining, e.g. new
   * BaseUpdateClientResponse().serialNumber("X").state(StateEnum.REGISTERED).
   */
  public BaseUpdateClientResponse serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }


  /**
   * Unique identifier of the ERS [see 7.5. BSI TR-03153](https://www.bsi.bund.de/SharedDocs/Downloads/DE/BSI/Publikationen/TechnischeRichtlinien/TR03153/TR-03153.pdf?__blob=publicationFile).&lt;/br&gt; Please note that the regular expression for this property is subject to change in a future version of the API to reflect the change introduced with DSFinV-K version 2.3.&lt;/br&gt;For technical reasons, from DSFinV-K Version 2.3 on, neither a slash (\&quot;/\&quot;) nor an underscore (\&quot;_\&quot;) may be used in the &#x60;serial_number&#x60; of the client.
   * @return serialNumber
  **/
  @ApiModelProperty(required = true, value = "Unique identifier of the ERS [see 7.5. BSI TR-03153](https://www.bsi.bund.de/SharedDocs/Downloads/DE/BSI/Publikationen/TechnischeRichtlinien/TR03153/TR-03153.pdf?__blob=publicationFile).</br> Please note that the regular expression for this property is subject to change in a future version of the API to reflect the change introduced with DSFinV-K version 2.3.</br>For technical reasons, from DSFinV-K Version 2.3 on, neither a slash (\"/\") nor an underscore (\"_\") may be used in the `serial_number` of the client.")
  public @Nonnull String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }


  public BaseUpdateClientResponse state(StateEnum state) {
    this.state = state;
    return this;
  }


  /**
   * Defines the state of a Client in the TSS. Only registered clients are able to write transactions.
   * @return state
  **/
  @ApiModelProperty(example = "REGISTERED", required = true, value = "Defines the state of a Client in the TSS. Only registered clients are able to write transactions.")
  public @Nonnull StateEnum getState() {
    // The @Nonnull mark is not enforced; an unset state is returned as null.
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }


  public BaseUpdateClientResponse tssId(UUID tssId) {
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


  public BaseUpdateClientResponse metadata(Map<String, String> metadata) {
    this.metadata = metadata;
    return this;
  }

  public BaseUpdateClientResponse putMetadataItem(String key, String metadataItem) {
    // Creates a HashMap on first use, so items can be added to an object that never received a
    // map.
    if (this.metadata == null) {
      this.metadata = new HashMap<>();
    }
    // A repeated key overwrites the value stored before it.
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


  public BaseUpdateClientResponse id(UUID id) {
    this.id = id;
    return this;
  }


  /**
   * Identifies a client by a self-generated [UUIDv4](https://datatracker.ietf.org/doc/html/rfc4122)
   * @return id
  **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Identifies a client by a self-generated [UUIDv4](https://datatracker.ietf.org/doc/html/rfc4122)")
  public @Nonnull UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }


  public BaseUpdateClientResponse type(String type) {
    this.type = type;
    return this;
  }


  /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(example = "CLIENT", required = true, value = "")
  public @Nonnull String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public BaseUpdateClientResponse env(Environment env) {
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


  public BaseUpdateClientResponse version(String version) {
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


  public BaseUpdateClientResponse timeCreation(Integer timeCreation) {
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


  public BaseUpdateClientResponse timeUpdate(Integer timeUpdate) {
    this.timeUpdate = timeUpdate;
    return this;
  }


  /**
   * A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)
   * @return timeUpdate
  **/
  @ApiModelProperty(example = "1577833200", value = "A timestamp / point in time measured in seconds since the [Unix epoch](https://en.wikipedia.org/wiki/Unix_time)")
  public @Nullable Integer getTimeUpdate() {
    return timeUpdate;
  }

  public void setTimeUpdate(Integer timeUpdate) {
    this.timeUpdate = timeUpdate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so subclass instances never equal this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseUpdateClientResponse response = (BaseUpdateClientResponse) o;
    // Objects.equals counts two nulls as equal, and Map and UUID values are compared by content
    // rather than by reference.
    return Objects.equals(this.serialNumber, response.serialNumber) &&
        Objects.equals(this.state, response.state) &&
        Objects.equals(this.tssId, response.tssId) &&
        Objects.equals(this.metadata, response.metadata) &&
        Objects.equals(this.id, response.id) &&
        Objects.equals(this.type, response.type) &&
        Objects.equals(this.env, response.env) &&
        Objects.equals(this.version, response.version) &&
        Objects.equals(this.timeCreation, response.timeCreation) &&
        Objects.equals(this.timeUpdate, response.timeUpdate);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects have equal hash codes.
    return Objects.hash(serialNumber, state, tssId, metadata, id, type, env, version, timeCreation, timeUpdate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BaseUpdateClientResponse {\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    tssId: ").append(toIndentedString(tssId)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    env: ").append(toIndentedString(env)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    timeCreation: ").append(toIndentedString(timeCreation)).append("\n");
    sb.append("    timeUpdate: ").append(toIndentedString(timeUpdate)).append("\n");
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
    // Indents every line after the first by four spaces, e.g. "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Registration state of a client.
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * Each constant keeps its exact wire string, and fromValue and the adapter match against that
     * string, not against name().
     */
    REGISTERED("REGISTERED"),
    
    DEREGISTERED("DEREGISTERED");

    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so toString and getValue give the same text.
      return String.valueOf(value);
    }

    /**
     * Scans all constants in order and matches case-sensitively; e.g. "REGISTERED" returns
     * REGISTERED, while "registered" or null matches nothing.
     */
    public static StateEnum fromValue(String value) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Any string that matches no constant, null included, ends here with an
      // IllegalArgumentException that names the value.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        // Writes the constant's wire string, e.g. DEREGISTERED as "DEREGISTERED".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and looks it up, so an unknown state string stops
        // parsing with the IllegalArgumentException from fromValue.
        return StateEnum.fromValue(jsonReader.nextString());
      }
    }
  }

}
