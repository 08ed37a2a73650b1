/*
 * Contract for converting among JSON strings, org.json objects and model classes. Only parse
 * declares JsonParsingException, yet GsonHelper raises it undeclared from every method, so callers
 * should be ready for it anywhere.
 */
package com.sumup.base.network.serverdriven.cube.json;

import com.sumup.base.network.serverdriven.cube.model.RpcResult;

import java.util.List;

import org.json.JSONObject;

/**
 * String<->JSONObject<->Object parsing helpers class.
 **/
public interface JsonHelper {

    /**
     * Convert JSONObject to object
     */

    <T> T parse(JSONObject jsonObject, Class<T> classOfT) throws JsonParsingException;

    <T> T parseModel(String json, Class<T> classOfT);

    <T> List<T> parseModelList(String json, Class<T[]> arrayType);

    RpcResult parseResult(String json);

    String toJsonString(Object object);

}
