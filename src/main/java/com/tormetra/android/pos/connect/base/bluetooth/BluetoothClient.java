/*
 * Keeps one process-wide BluetoothService in client mode and fans its callbacks out to registered
 * listeners. Each callback walks the list and forwards only to listeners whose isListening returns
 * true at that moment, so a connector can stay registered while it ignores traffic. connect, send
 * and getState pass straight through to the service.
 */
package com.tormetra.android.pos.connect.base.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The till's one link to the connect app, shared by the scale, S-POS and VR pay me connectors:
 * each registers as a listener and gets the link's state changes and every message read while
 * it is listening.
 */
public class BluetoothClient {

    public interface Listener extends BluetoothService.Listener {
        boolean isListening();
    }

    private static BluetoothClient instance;

    /**
     * Copy-on-write, so addListener can run while the service's threads iterate during a read or
     * state change without ConcurrentModificationException; adding the same listener twice
     * delivers every event to it twice.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final BluetoothService service;

    private BluetoothClient() {
        // Built directly rather than through BluetoothService.getInstance, so this service is
        // separate from the listening-side singleton.
        service = new BluetoothService(true, new BluetoothService.Listener() {
            @Override
            public void onDataRead(byte[] data) {
                for (Listener listener : listeners) {
                    // Checked on every event, so a listener that stops listening simply misses
                    // messages rather than being removed.
                    if (listener.isListening()) {
                        listener.onDataRead(data);
                    }
                }
            }

            @Override
            public void onDataWrite(byte[] data) {
                for (Listener listener : listeners) {
                    if (listener.isListening()) {
                        listener.onDataWrite(data);
                    }
                }
            }

            @Override
            public void stateChanged(int oldState, int newState) {
                for (Listener listener : listeners) {
                    if (listener.isListening()) {
                        listener.stateChanged(oldState, newState);
                    }
                }
            }
        });
    }

    /**
     * synchronized so two threads making the first call cannot each build a client with its own
     * service.
     */
    public static synchronized BluetoothClient getInstance() {
        if (instance == null) {
            instance = new BluetoothClient();
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public int getState() {
        return service.getState();
    }

    public void connect(BluetoothDevice device, boolean secure) {
        service.connect(device, secure);
    }

    /**
     * Throws IOException when the service is not connected; otherwise the data goes out as one
     * length-prefixed frame.
     */
    public void send(byte[] data) throws IOException {
        service.write(data);
    }
}
