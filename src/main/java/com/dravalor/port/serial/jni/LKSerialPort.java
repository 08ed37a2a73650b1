/*
 * Opens a serial device through the SerialJNI native library. connect first makes sure the device
 * file can be read and written, running chmod 666 through su if it cannot. It then opens the port
 * at the given baud rate and wraps the returned descriptor in Sentry-instrumented streams
 * published to PortMediator. disconnect waits for RequestQueue to drain, closes both streams, then
 * calls the native ClosePort.
 */
package com.dravalor.port.serial.jni;

import com.dravalor.jpos.request.RequestQueue;
import com.dravalor.port.PortMediator;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LKSerialPort 
{
	private boolean connected = false;
	private FileDescriptor fileDes;
	private OutputStream outputStream;
	private InputStream inputStream;

    public native FileDescriptor OpenPort(String dev_path, int br);
    public native void ClosePort();

	static {
		// Runs at class initialisation, so the native methods are bound before any instance can
		// call them.
		System.loadLibrary("SerialJNI");
	}
	
	public long connect(String path, int br) throws IOException 
	{
		File device = new File(path);
		if(!device.canRead() || !device.canWrite()){
			try{
				// The chmod command is written to su's stdin, followed by exit so the shell ends
				// and waitFor can return.
				Process su = Runtime.getRuntime().exec("/system/bin/su");
				String cmd = "chmod " + "666" + " " + device.getAbsolutePath() + "\n" + "exit\n";
				su.getOutputStream().write(cmd.getBytes());
				// Any failure here, including an exception while starting su, ends as a
				// SecurityException after the stack trace is printed.
				if(su.waitFor() != 0 || !device.canRead() || !device.canWrite()){
					throw new SecurityException();
				}
			}catch(Exception e){
				e.printStackTrace();
				throw new SecurityException();
			}
		}
		this.fileDes = this.OpenPort(device.getAbsolutePath(), br);
		
		// Returns -2 when the native open gives no descriptor and 0 on success; the streams are
		// left unset on failure.
		if(this.fileDes == null)
		{
			return -2;
		}
		
		// Both streams share one descriptor, and PortMediator hands them to other classes that
		// read and write the port.
		PortMediator.getInstance().setIs(this.inputStream = SentryFileInputStream.Factory.create(new FileInputStream(this.fileDes), this.fileDes)); 
		PortMediator.getInstance().setOs(this.outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(this.fileDes), this.fileDes));

		this.connected = true;
		return 0L;
	}

	public void disconnect() throws IOException, InterruptedException 
	{
		RequestQueue queue = RequestQueue.getInstance();
		int tryCount = 0;

		// Polls at most 10 times, one second apart, then always waits 2 more seconds, so closing
		// can be delayed by up to about 12 seconds.
		while (!queue.isEmpty() && tryCount < 10) 
		{
			Thread.sleep(1000);
			tryCount++;
		}

		Thread.sleep(2000);

		if (this.outputStream != null) 
		{
			this.outputStream.close();
			this.outputStream = null;
		}

		if (this.inputStream != null) 
		{
			this.inputStream.close();
			this.inputStream = null;
		}

		this.connected = false;
		this.ClosePort();
	}

	
	public InputStream getInputStream() throws IOException
	{
		// Each call wraps the descriptor in a new stream; with no descriptor it returns whatever
		// was stored last, which is null before connect.
		if (this.fileDes != null)	
			this.inputStream = SentryFileInputStream.Factory.create(new FileInputStream(this.fileDes), this.fileDes);
		
		return this.inputStream;		
	}
	
	public OutputStream getOutputStream() throws IOException
	{
		if (this.fileDes != null)		
			this.outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(this.fileDes), this.fileDes);		
		
		return this.outputStream;				
	}

	public boolean isConnected() 
	{
		return this.connected;
	}
}
