/*
 * Converts between JSON text and Java objects through one lazily created, shared Jackson
 * ObjectMapper. Every failure from reading, writing or class lookup is rethrown as the package's
 * JsonMappingException, so callers handle a single exception type. The static helpers all go
 * through getInstance and are synchronized on the class.
 */
package com.tormetra.android.json;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class JsonMapper {

	private static JsonMapper INSTANCE;

	private ObjectMapper mapper;

	public JsonMapper() {
		mapper = new ObjectMapper();
		// Together these settings skip JSON properties the target class lacks, and let a lone
		// value such as "a" fill a list-typed field as ["a"].
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
	}

	public <T> T readValue(String jsonString, Class<T> valueType) throws JsonMappingException {
		try {
			return mapper.readValue(jsonString, valueType);
		} catch (Exception e) {
			throw new JsonMappingException(e);
		}
	}

	public String writeValueAsString(Object object) throws JsonMappingException {
		try {
			return mapper.writeValueAsString(object);
		} catch (Exception e) {
			throw new JsonMappingException(e);
		}
	}

	public synchronized static <T> T toObject(String jsonString, Class<T> valueType) throws JsonMappingException {
		try {
			JsonMapper jsonmapper = JsonMapper.getInstance();
			T object = jsonmapper.readValue(jsonString, valueType);
			return object;
		} catch (Exception e) {
			throw new JsonMappingException(e);
		}
	}
	
	public synchronized static Object toObject(String jsonString, String className) throws JsonMappingException {
		try {
			JsonMapper jsonmapper = JsonMapper.getInstance();
			// className must be fully qualified; a class that cannot be found surfaces as a
			// JsonMappingException wrapping ClassNotFoundException.
			Object object = jsonmapper.readValue(jsonString, Class.forName(className));
			return object;
		} catch (Exception e) {
			throw new JsonMappingException(e);
		}
	}
	
	public synchronized static String toJsonString(Object obj) throws JsonMappingException {
		try {
			JsonMapper jsonmapper = JsonMapper.getInstance();
			return jsonmapper.writeValueAsString(obj);
		} catch (Exception e) {
			throw new JsonMappingException(e);
		}
	}
	public synchronized static JsonMapper getInstance() {
		if(INSTANCE == null) {
			INSTANCE = new JsonMapper();
		}
		return INSTANCE;
	}
}
