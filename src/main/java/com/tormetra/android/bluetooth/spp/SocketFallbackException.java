/*
 * Checked wrapper for any failure while building the fallback socket.
 */
package com.tormetra.android.bluetooth.spp;

public class SocketFallbackException extends Exception
{
	private static final long serialVersionUID = 1L;
	
	public SocketFallbackException(Exception e)
	{
		super(e);
	}
}
