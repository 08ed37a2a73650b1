/*
 * Wraps a Bluetooth socket by building a second RFCOMM socket to the same remote device on channel
 * 1 through reflection, then closing the given socket. Connect, both streams, close, and the
 * device name and address all use that second socket.
 */
package com.tormetra.android.bluetooth.spp;

import android.bluetooth.BluetoothSocket;

import com.tormetra.android.log.WiLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public class FallbackBluetoothSocket extends NativeBluetoothSocket {

	private BluetoothSocket fallbackSocket;
	private static final String LOGTAG = FallbackBluetoothSocket.class.getName();

	public FallbackBluetoothSocket(BluetoothSocket socket) throws SocketFallbackException {
		super(socket);

		try
		{
			Class<?> clazz = socket.getRemoteDevice().getClass();
			Class<?>[] paramTypes = new Class<?>[] {Integer.TYPE};

			// The method is found by name at runtime, so a missing method, an access failure or an
			// invocation error surfaces as SocketFallbackException.
			Method m = clazz.getMethod("createRfcommSocket", paramTypes);
			Object[] params = new Object[] {Integer.valueOf(1)};

			fallbackSocket = (BluetoothSocket) m.invoke(socket.getRemoteDevice(), params);
		}
		catch (Exception e)
		{
			throw new SocketFallbackException(e);
		}
		finally {
			try {
				// Runs whether or not creation succeeded, so the given socket is closed in both
				// cases.
				socket.close();
			} catch (IOException e) {
				WiLog.e(LOGTAG, "", e);
			}
		}
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return fallbackSocket.getOutputStream();
	}

	@Override
	public String getRemoteDeviceName() {
		return fallbackSocket.getRemoteDevice().getName();
	}

	@Override
	public String getRemoteDeviceAddress() {
		return fallbackSocket.getRemoteDevice().getAddress();
	}

	@Override
	public void connect() throws IOException {
		fallbackSocket.connect();
	}

	@Override
	public InputStream getInputStream() throws IOException {
		WiLog.d(LOGTAG, "getInputStream");
		return fallbackSocket.getInputStream();
	}

	@Override
	public void close() throws IOException {
		fallbackSocket.close();
	}
}
