package com.tormetra.android.bluetooth.spp;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import com.tormetra.android.log.WiLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * This class does all the work for setting up and managing Bluetooth
 * connections with other devices. It has a thread that listens for
 * incoming connections, a thread for connecting with a device, and a
 * thread for performing data transmissions when connected.
 */
public class BluetoothConnector {

    /**
     * Milliseconds for time interval between
     * connection loss and automatic reconnection attempt.
     */
    private long reconnectInterval = 1000;

    private static final String LOGTAG = "com.tormetra.android.bluetooth.spp.BluetoothConnector";

    private BluetoothDevice device = null;
    private boolean autoReconnect;

    /**
     * If the connection is broken and automatic reconnection is enabled,
     * there will be made a reconnection attempt.
     * If an user disconnection is made, then
     * there will never be made a reconnection.
     */
    private boolean disconnect;

    private IBluetoothManager manager;

    private boolean connectAsServer;

    private String serviceName;
    private UUID uuid;

    // Member fields
    private int state;
    private AcceptThread acceptThread;
    private ConnectThread connectThread;
    private ConnectedThread connectedThread;

    /**
     * Constructor. Prepares a new Bluetooth connector.
     * @param serviceName name of the service on the Bluetooth system
     * @param uuid universal unique identifier to identify bluetooth service with
     */
    public BluetoothConnector(boolean connectAsServer, IBluetoothManager manager, String serviceName, UUID uuid) {
        this.connectAsServer = connectAsServer;
        this.manager = manager;
        this.serviceName = serviceName;
        this.uuid = uuid;
        setStateDisconnected();
        start();
    }

    /**
     * Starts as server.
     * @param manager bluetooth manager to listen to connection state changes
     * @param serviceName name of the service on the Bluetooth system
     * @param uuid universal unique identifier to identify bluetooth service with
     */
    public BluetoothConnector(IBluetoothManager manager, String serviceName, UUID uuid) {
        this(true, manager, serviceName, uuid);
    }

    /**
     * Starts as client.
     * @param manager bluetooth manager to listen to connection state changes
     * @param uuid universal unique identifier to identify bluetooth service with
     */
    public BluetoothConnector(IBluetoothManager manager, UUID uuid) {
        this(false, manager, null, uuid);
    }

    /**
     * Start a thread to listen on a BluetoothServerSocket if this is
     * a server connector.
     */
    private void start() {
        cancelConnectThread();
        cancelConnectedThread();
        if (connectAsServer && acceptThread == null) {
            startAcceptThread();
            setStateListen();
        }
    }

    private void startAcceptThread() {
        acceptThread = new AcceptThread();
        acceptThread.start();
    }

    /**
     * Start the ConnectThread to initiate a connection to a remote device.
     * @param device the BluetoothDevice to connect
     */
    public void connect(BluetoothDevice device) {
        connect (device, true);
    }

    /**
     * Start the ConnectThread to initiate a connection to a remote device.
     * @param device the BluetoothDevice to connect
     */
    public void connect(BluetoothDevice device, boolean autoReconnect) {
        this.disconnect = false;

        // Cancel any thread currently running a connection
        if (isStateConnecting()) {
            cancelConnectThread();
        }

        // Cancel any thread currently running a connection
        cancelConnectedThread();

        // Start the thread to connect with the given device
        this.device = device;
        this.autoReconnect = autoReconnect;
        connectThread = new ConnectThread(device);
        connectThread.start();
        setStateConnecting();
    }

    /**
     * Runs on whichever thread reported the failure, blocking it for reconnectInterval
     * milliseconds. It always reconnects with autoReconnect set to true and to the last device
     * given.
     */
    private void reconnect() {
        try {
            Thread.sleep(reconnectInterval);
            connect(device);
        } catch (Exception ex) {
            WiLog.e(LOGTAG, "", ex);
        }
    }

    /**
     * Stop all threads.
     */
    public void disconnect() {
        disconnect = true;
        cancelConnectThread();
        cancelConnectedThread();
        cancelAcceptThread();
        setStateDisconnected();
    }

    /**
     * Start the ConnectedThread to begin managing a Bluetooth connection
     * @param socket the socket on which the connection was made
     */
    private void manageConnectedSocket(IBluetoothSocketWrapper socket) {

        // Cancel any thread currently running a connection
        cancelConnectThread();

        // Cancel any thread currently running a connection
        cancelConnectedThread();

        // Cancel the accept thread because we only want to connect to one device
        cancelAcceptThread();

        // Start the thread to manage the connection and perform transmissions
        connectedThread = new ConnectedThread(socket);
        connectedThread.start();
        setStateConnected();
    }

    /**
     * Private function for cancel the 'accept' thread.
     */
    private void cancelAcceptThread() {
        if (acceptThread != null) {
            acceptThread.cancel();
            acceptThread = null;
        }
    }

    /**
     * Private function for cancel the 'connect' thread.
     */
    private void cancelConnectThread() {
        if (connectThread != null) {
            ConnectThread thread = connectThread;
            connectThread = null;
            thread.cancel();
        }
    }

    /**
     * Private function for cancel the 'connected' thread.
     */
    private void cancelConnectedThread() {
        if (connectedThread != null) {
            ConnectedThread thread = connectedThread;
            connectedThread = null;
            thread.cancel();
        }
    }

    /**
     * Indicate that the connection attempt failed and notify the manager.
     */
    private void connectionFailed() {
        setStateConnectionFailed();
        handleBrokenConnection();
    }

    /**
     * Indicate that the connection was lost and notify the manager.
     */
    private void connectionLost() {
        setStateConnectionLost();
        handleBrokenConnection();
    }

    /**
     * After a user disconnect nothing happens. Otherwise a server connector goes back to
     * listening, and reconnect is attempted only when autoReconnect is set.
     */
    private void handleBrokenConnection() {
        if (!disconnect) {
            start();
            if (autoReconnect) {
                reconnect();
            }
        }
    }

    /**
     * This thread runs while listening for incoming connections. It behaves
     * like a server-side client. It runs until a connection is accepted
     * (or until cancelled).
     */
    private class AcceptThread extends Thread {

        // The local server socket
        private BluetoothServerSocket serverSocket;

        public AcceptThread() {
            BluetoothServerSocket tmp = null;

            // Create a new listening server socket
            try {
                WiLog.d(LOGTAG, "AcceptThread:uuid = " + uuid);
                // On failure serverSocket stays null, and the loop in run() would then fail on
                // accept, log the exception and end the thread.
                tmp = manager.getAdapter().listenUsingRfcommWithServiceRecord(serviceName, uuid);
            } catch (IOException e) {
                WiLog.e(LOGTAG, "", e);
            }
            serverSocket = tmp;
        }

        /**
         * The loop ends once the state is CONNECTED or this thread is no longer the current
         * acceptThread; cancel() closes the server socket to unblock accept().
         */
        public void run() {
            Thread currentThread = Thread.currentThread();

            BluetoothSocket socket = null;

            // Listen to the server socket if we're not connected
            while (!isStateConnected() && acceptThread == currentThread) {
                // This is a blocking call and will only return on a
                // successful connection or an exception
                synchronized (this) {
                    try {
                        WiLog.d(LOGTAG, "AcceptedThread: ACCECT...");
                        socket = serverSocket.accept();
                    } catch (Exception ex) {
                        WiLog.e(LOGTAG, "", ex);
                        return;
                    }

                    // If a connection was accepted
                    if (socket != null) {
                        WiLog.d(LOGTAG, "AcceptedThread: ACCECTED");
                        synchronized (BluetoothConnector.this) {
                            // An accepted socket is taken in LISTEN, CONNECTING, DISCONNECTED,
                            // failure and lost states (the cases fall through). In CONNECTED the
                            // new socket is closed.
                            switch (state) {
                                case BluetoothConnectionState.CONNECTION_FAILED:

                                case BluetoothConnectionState.CONNECTION_LOST:

                                case BluetoothConnectionState.LISTEN:

                                case BluetoothConnectionState.CONNECTING:

                                case BluetoothConnectionState.DISCONNECTED:
                                    // Normal situation.
                                    // Start the connected thread.
                                    manageConnectedSocket(new NativeBluetoothSocket(socket));
                                    break;

                                case BluetoothConnectionState.CONNECTED:
                                    // Already connected. Terminate new socket.
                                    try {
                                        socket.close();
                                    } catch (IOException e) {
                                        WiLog.e(LOGTAG, "", e);
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }

        public void cancel() {
            close();
        }

        private void close() {
            if (serverSocket != null) {
                try {
                    serverSocket.close();
                    serverSocket = null;
                } catch (IOException e) {
                    WiLog.e(LOGTAG, "", e);
                }
            }
        }
    }


    /**
     * This thread runs while attempting to make an outgoing connection
     * with a device. The connection either succeeds or fails.
     */
    private class ConnectThread extends Thread {
        private IBluetoothSocketWrapper socketWrapper;
        private final BluetoothDevice device;

        public ConnectThread(BluetoothDevice device) {
            this.device = device;

            // Get a BluetoothSocket for a connection with the
            // given BluetoothDevice
            try {
                WiLog.d(LOGTAG, "ConnectThread:uuid = " + uuid);
                // If creating the socket throws, socketWrapper stays null and run() will fail on
                // the first connect call.
                BluetoothSocket tmp = device.createRfcommSocketToServiceRecord(uuid);
                socketWrapper = new NativeBluetoothSocket(tmp);

            } catch (IOException e) {
                WiLog.e(LOGTAG, "", e);
            }
        }

        /**
         * Each attempt first tries the plain socket, then wraps the same socket in
         * FallbackBluetoothSocket and retries after a 500 ms pause; only when both fail is the
         * state set to CONNECTION_FAILED.
         */
        public void run() {
            Thread currentThread = Thread.currentThread();
            // Make a connection to the BluetoothSocket
            while (connectThread == currentThread)
                synchronized (this) {
                    // Always cancel discovery because it will slow down a connection
                    manager.cancelDiscovery();

                    try {
                        // This is a blocking call and will only return on a
                        // successful connection or an exception
                        socketWrapper.connect();
                    } catch (Exception e) {

                        try {
                            socketWrapper = new FallbackBluetoothSocket(socketWrapper.getUnderlyingSocket());
                            Thread.sleep(500);
                            socketWrapper.connect();
                        } catch (Exception e2) {
                            WiLog.e(LOGTAG, "", e2);
                            WiLog.e(LOGTAG, "COULD NOT CONNECT TO DEVICE " + device.getAddress());
                            close();
                            if (connectThread == currentThread) {
                                connectionFailed();
                            }
                            return;
                        }
                    }

                    // Reset the ConnectThread because we're done
                    synchronized (BluetoothConnector.this) {
                        // A cancelled attempt can still connect through its fallback socket; it
                        // closes that socket and leaves the connection to the current thread.
                        if (connectThread != currentThread) {
                            close();
                            return;
                        }
                        // The reference is cleared before manageConnectedSocket so that its
                        // cancelConnectThread does not close the socket just connected; this also
                        // ends the loop.
                        connectThread = null;
                    }

                    // Start the connected thread
                    manageConnectedSocket(socketWrapper);
                }
        }

        public void cancel() {
            close();
        }

        private void close() {
            if (socketWrapper != null) {
                try {
                    socketWrapper.close();
                } catch (IOException e) {
                    WiLog.e(LOGTAG, "", e);
                }
            }
        }
    }


    /**
     * This thread runs during a connection with a remote device.
     * It handles incoming transmissions.
     */
    private class ConnectedThread extends Thread {
        private final IBluetoothSocketWrapper socketWrapper;
        private final InputStream inputStream;
        private final OutputStream outputStream;

        public ConnectedThread(IBluetoothSocketWrapper socketWrapper) {
            this.socketWrapper = socketWrapper;

            // Get the BluetoothSocket input and output streams
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            try {
                tmpIn = socketWrapper.getInputStream();
                tmpOut = socketWrapper.getOutputStream();
            } catch (IOException e) {
                WiLog.e(LOGTAG, "", e);
            }

            inputStream = tmpIn;
            outputStream = tmpOut;
        }

        public void run() {
            Thread currentThread = Thread.currentThread();
            // Keep listening to the InputStream while connected
            while (connectedThread == currentThread) {
                synchronized (this) {

                    // Reads bytes until a carriage return ends a command string.
                    List<Integer> receivedByteList = new ArrayList<Integer>();
                    try {
                        while (true) {
                            int b = inputStream.read();

                            // End of stream: the remote side has closed the connection.
                            if (b == -1) {
                                // End of stream is handled like any read error: the connection is
                                // reported as lost.
                                throw new IOException("End of stream reached");
                            }

                            // Skip line feed characters.
                            if (b == 10) {
                                continue;
                            }

                            // Test for carriage return (= 13),
                            // the end byte of a command string.
                            if (b == 13) {
                                // Build command string.
                                byte[] receivedBytes = new byte[receivedByteList.size()];
                                for (int i = 0; i < receivedByteList.size(); i++) {
                                    // read() returns 0 to 255, so the cast back to byte keeps the
                                    // original byte value.
                                    receivedBytes[i] = (byte)(int)receivedByteList.get(i);
                                }
                                manager.onDataReceived(BluetoothConnector.this, receivedBytes);

                                // Renew the byte list for new coming bytes.
                                receivedByteList = new ArrayList<Integer>();
                            } else {
                                // Add byte to list of received bytes.
                                receivedByteList.add(b);
                            }
                        }
                    } catch (IOException e) {
                        WiLog.e(LOGTAG, "", e);
                        // After a loss the thread keeps looping only while it is still
                        // connectedThread; handleBrokenConnection normally replaces or clears it,
                        // ending this loop.
                        if (connectedThread == currentThread) {
                            connectionLost();
                        }
                    }
                }
            }
        }

        public void cancel() {
            close();
        }

        /**
         * Each close is attempted separately, so one failing stream does not stop the socket
         * itself from being closed.
         */
        private void close() {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    WiLog.e(LOGTAG, "", e);
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    WiLog.e(LOGTAG, "", e);
                }
            }

            if (socketWrapper != null) {
                try {
                    socketWrapper.close();
                } catch (IOException e) {
                    WiLog.e(LOGTAG, "", e);
                }
            }
        }
    }

    /**
     * Returns the service name on the Bluetooth system.
     * @return service name
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Returns the universal unique identifier for identifying bluetooth service.
     * @return uuid
     */
    public UUID getUuid() {
        return uuid;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getDeviceName() {
        return (device != null) ? device.getName() : null;
    }

    public String getDeviceAddress() {
        return (device != null) ? device.getAddress() : null;
    }

    /**
     * Returns the connection state of this Bluetooth connector.
     * @return the connection state.
     */
    public int getState() {
        return state;
    }

    /**
     * The manager is notified only on a real change, with the old and new codes; setting the same
     * state twice sends nothing.
     */
    private void setState(int aState) {
        int oldState = state;
        if (oldState != aState) {
            state = aState;
            manager.onConnectionStateChanged(this, oldState, state);
        }
    }

    public boolean isStateDisconnected() {
        return (getState() == BluetoothConnectionState.DISCONNECTED);
    }

    public boolean isStateListen() {
        return (getState() == BluetoothConnectionState.LISTEN);
    }

    public boolean isStateConnected() {
        return (getState() == BluetoothConnectionState.CONNECTED);
    }

    public boolean isStateConnecting() {
        return (getState() == BluetoothConnectionState.CONNECTING);
    }

    public boolean isStateConnectionFailed() {
        return (getState() == BluetoothConnectionState.CONNECTION_FAILED);
    }

    public boolean isStateConnectionLost() {
        return (getState() == BluetoothConnectionState.CONNECTION_LOST);
    }

    private void setStateDisconnected() {
        setState(BluetoothConnectionState.DISCONNECTED);
    }

    private void setStateListen() {
        setState(BluetoothConnectionState.LISTEN);
    }

    private void setStateConnecting() {
        setState(BluetoothConnectionState.CONNECTING);
    }

    private void setStateConnected() {
        setState(BluetoothConnectionState.CONNECTED);
    }

    private void setStateConnectionFailed() {
        setState(BluetoothConnectionState.CONNECTION_FAILED);
    }

    private void setStateConnectionLost() {
        setState(BluetoothConnectionState.CONNECTION_LOST);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("uuid = ").append(getUuid());
        sb.append(", deviceName = ").append(getDeviceName());
        sb.append(", deviceAddress = ").append(getDeviceAddress());

        return sb.toString();
    }

}
