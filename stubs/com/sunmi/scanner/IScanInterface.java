package com.sunmi.scanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Sunmi scanner service's AIDL interface (the scanner is a device of Sunmi
 * hardware and its service is not part of this build). Only an in-process scanner binder is
 * handed back by {@link Stub#asInterface}; a binder of another process has no scanner here, so
 * the caller stays unconnected.
 */
public interface IScanInterface extends IInterface {

    String DESCRIPTOR = "com.sunmi.scanner.IScanInterface";

    void scan() throws RemoteException;

    void stop() throws RemoteException;

    abstract class Stub extends Binder implements IScanInterface {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IScanInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Remote binders give null here; generated AIDL stubs return a proxy.
            return local instanceof IScanInterface ? (IScanInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
