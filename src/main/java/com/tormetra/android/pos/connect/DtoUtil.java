/*
 * Turns connect DTOs into bytes and back. The wire form is the DTO's fully qualified class name, a
 * fixed marker, then its JSON, and any failure reaches the caller as an IOException.
 */
package com.tormetra.android.pos.connect;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.connect.base.dto.IConnectDto;
import com.tormetra.android.pos.connect.gson.WiConnegson;

import java.io.IOException;

public class DtoUtil {

	private static final String LOGTAG = DtoUtil.class.getName();

	private static final String DTO_TYPE_DATA_SEPERATOR = "DTO_TYPE_DATA_SEPERATOR";

	/**
	 * Serializes the DTO as its class name, the separator and its JSON for sending over a stream.
	 */
	public static byte[] marshall(IConnectDto dto) throws IOException {
		try{
			StringBuilder data = new StringBuilder();
			data.append(dto.getClass().getName()).append(DTO_TYPE_DATA_SEPERATOR)
					.append(WiConnegson.toDtoJson(dto));
			return data.toString().getBytes();
		}catch(Exception e){
			throw new IOException(e);
		}
	}

	public static IConnectDto unmarshall(byte[] data) throws IOException {
		try {
			String[] parts = new String(data).split(DTO_TYPE_DATA_SEPERATOR);
			// Example: "a.b.Foo" + marker + "{...}" splits into the class name and the JSON. Data
			// without the marker fails at parts[1] and ends up in the catch.
			return WiConnegson.fromDtoJson(parts[1], Class.forName(parts[0]));
		}catch(Exception e){
			// Null data also fails here, so logging it is guarded too; the original error is still
			// thrown.
			try {
				WiLog.e(LOGTAG, "unmarshall failed for data " + new String(data));
			}catch(Exception logException){
				WiLog.e(LOGTAG, "unmarshall: logging of failed unmarshalled data failed also", logException);
			}
			throw new IOException(e);
		}
	}

}
