/*
 * Runs one framed Bluetooth RFCOMM link, either by accepting on a server socket in start or by
 * dialling a device in connect. Both paths end in connected, which stores the socket and its
 * output stream, and then in read, which loops on that same background thread and hands each
 * message to the listener. write sends on the stored stream from the caller's thread. Every real
 * state change is reported to the listener.
 */
package com.tormetra.android.pos.connect.base.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import com.tormetra.android.log.WiLog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * One RFCOMM link between this app on the till and the connect app on the device with the
 * scale or card terminal. The device side listens ({@link #start}), the till connects
 * ({@link #connect}); each message goes as its length (4 bytes) and its bytes. States: 0 none,
 * 1 listening, 2 connecting, 3 connected.
 */
@SuppressLint("MissingPermission")
public class BluetoothService {

    private static final String LOGTAG = BluetoothService.class.getName();

    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private static final String NAME = "WiConnect";
    /**
     * Both sides must use this service UUID: the server registers it in its service record, and
     * the client looks it up on the remote device.
     */
    private static final UUID CONNECT_UUID = UUID.fromString("5c1f2d9e-6a3b-4f8e-9d41-7b2e8c0a6f13");

    public interface Listener {
        void onDataRead(byte[] data);

        void onDataWrite(byte[] data);

        void stateChanged(int oldState, int newState);
    }

    /**
     * Set only by getInstance; instances made with the package-private constructor are separate
     * objects.
     */
    private static BluetoothService instance;

    /**
     * Chooses a secure or an insecure server socket in start; connect takes its own flag on each
     * call instead.
     */
    private final boolean secure;
    /**
     * Called from the accept, connect and read threads and from write; getInstance can replace it.
     */
    private Listener listener;
    private int state = STATE_NONE;
    /**
     * Non-null while an accept loop owns this service; start returns early when it is set, and
     * read uses it to fall back to listening after a lost link.
     */
    private Thread acceptThread;
    private BluetoothServerSocket serverSocket;
    private BluetoothSocket socket;
    private DataOutputStream out;

    BluetoothService(boolean secure, Listener listener) {
        this.secure = secure;
        this.listener = listener;
    }

    /**
     * The listening side's service; a later call hands it the new listener.
     */
    public static synchronized BluetoothService getInstance(boolean secure, Listener listener) {
        if (instance == null) {
            instance = new BluetoothService(secure, listener);
        } else {
            // Replaces only the listener; the secure flag from the first call stays.
            instance.listener = listener;
        }
        return instance;
    }

    public synchronized int getState() {
        return state;
    }

    private synchronized void setState(int newState) {
        int oldState = state;
        state = newState;
        // Reports only real changes, such as 1 to 3 but not 3 to 3; the listener runs while this
        // object's lock is held, so it should not wait on threads that need this service.
        if (oldState != newState) {
            listener.stateChanged(oldState, newState);
        }
    }

    /**
     * Waits for the till to connect; after a lost link it waits again.
     */
    public synchronized void start() {
        // Closes any current link before listening.
        closeSocket();
        // An accept loop that is already running covers listening, so a second start only closes
        // the link.
        if (acceptThread != null) {
            return;
        }
        acceptThread = new Thread(() -> {
            try {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // Registers the service record under NAME and CONNECT_UUID; secure asks for an
                // authenticated, encrypted channel.
                serverSocket = secure ? adapter.listenUsingRfcommWithServiceRecord(NAME, CONNECT_UUID)
                        : adapter.listenUsingInsecureRfcommWithServiceRecord(NAME, CONNECT_UUID);
                // Serves one peer at a time: read blocks this thread until the link drops, then
                // the loop returns to listening and accepts the next peer.
                while (true) {
                    setState(STATE_LISTEN);
                    // Blocks until a peer connects, or throws once the server socket fails or is
                    // closed.
                    BluetoothSocket accepted = serverSocket.accept();
                    connected(accepted);
                    read(accepted);
                }
            } catch (IOException e) {
                WiLog.e(LOGTAG, "accept", e);
                synchronized (BluetoothService.this) {
                    // Only the thread still registered clears the fields, so a loop that has
                    // already been replaced cannot wipe out its successor's socket.
                    if (acceptThread == Thread.currentThread()) {
                        acceptThread = null;
                        if (serverSocket != null) {
                            try {
                                serverSocket.close();
                            } catch (IOException closeException) {
                                WiLog.w(LOGTAG, "close: " + closeException.getMessage());
                            }
                            serverSocket = null;
                        }
                    }
                }
                setState(STATE_NONE);
            }
        }, "BluetoothService-accept");
        acceptThread.start();
    }

    public void connect(BluetoothDevice device, boolean secureConnection) {
        synchronized (this) {
            // Ignores the call while a dial or a link is already active; the check and the switch
            // to 2 share one lock, so two callers cannot both dial.
            if (state == STATE_CONNECTING || state == STATE_CONNECTED) {
                return;
            }
            setState(STATE_CONNECTING);
        }
        // Dialling and the read loop both block, so they run on a new thread and the caller
        // returns at once with state 2.
        new Thread(() -> {
            try {
                BluetoothSocket newSocket = secureConnection ? device.createRfcommSocketToServiceRecord(CONNECT_UUID)
                        : device.createInsecureRfcommSocketToServiceRecord(CONNECT_UUID);
                // Blocks until the peer accepts or the attempt fails; a failure goes to the catch,
                // which resets the state to 0.
                newSocket.connect();
                connected(newSocket);
                read(newSocket);
            } catch (IOException e) {
                WiLog.e(LOGTAG, "connect", e);
                setState(STATE_NONE);
            }
        }, "BluetoothService-connect").start();
    }

    private synchronized void connected(BluetoothSocket newSocket) throws IOException {
        socket = newSocket;
        // write sends only through this stream, so it is set under the lock before the state
        // becomes 3.
        out = new DataOutputStream(newSocket.getOutputStream());
        setState(STATE_CONNECTED);
    }

    private void read(BluetoothSocket readSocket) {
        try {
            DataInputStream in = new DataInputStream(readSocket.getInputStream());
            while (true) {
                // Each frame is a 4-byte big-endian length followed by that many bytes: 00 00 00
                // 05 and then five bytes make one 5-byte message. A negative length makes new
                // byte[] throw NegativeArraySizeException, which this IOException catch does not
                // handle.
                byte[] data = new byte[in.readInt()];
                // Waits for the whole body; a peer that closes mid-message raises EOFException,
                // which ends the loop.
                in.readFully(data);
                // Runs on this reading thread, without this object's lock.
                listener.onDataRead(data);
            }
        } catch (IOException e) {
            WiLog.w(LOGTAG, "connection lost: " + e.getMessage());
            synchronized (this) {
                // Only the link that is still current resets the state; if closeSocket already
                // cleared it, the old reader just exits.
                if (socket == readSocket) {
                    closeSocket();
                    // With an accept loop alive the state goes back to 1, because that loop
                    // resumes accepting next; otherwise it goes to 0.
                    setState(acceptThread != null ? STATE_LISTEN : STATE_NONE);
                }
            }
        }
    }

    public synchronized void write(byte[] data) throws IOException {
        // Before any link exists this throws instead of touching an unset stream.
        if (state != STATE_CONNECTED) {
            throw new IOException("not connected");
        }
        // Writes the same frame that read parses: 3 bytes of data go out as the int 3 followed by
        // those 3 bytes, 7 bytes on the wire.
        out.writeInt(data.length);
        out.write(data);
        // The method holds the lock, so two writers' frames cannot interleave, but other users of
        // the lock wait during this I/O.
        out.flush();
        // Notified only after a flushed write; a write that throws skips it.
        listener.onDataWrite(data);
    }

    /**
     * Leaves the state unchanged for callers to set, and does nothing when no socket is open.
     */
    private synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                WiLog.w(LOGTAG, "close: " + e.getMessage());
            }
            socket = null;
            out = null;
        }
    }
}
