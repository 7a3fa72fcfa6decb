/*
 * Defines the calls a client makes into a custom tabs service and the client-side proxy that turns
 * each call into a Binder transaction. ServiceStub.toServiceInterface wraps a service IBinder,
 * returning the object itself when it lives in this process and a ServiceProxy otherwise. Each
 * proxy method writes the ICustomTabsService descriptor, then its arguments, and sends a fixed
 * transaction code. It then rethrows any exception the service reported and reads an int result.
 * The codes and argument order must match what the service side reads.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface of the custom tabs service (android.support.customtabs.ICustomTabsService).
 */
public interface CustomTabsService extends IInterface {
    boolean warmup(long flags) throws RemoteException;
    int postMessage(CustomTabsCallback callback, String message, Bundle extras) throws RemoteException;
    boolean mayLaunchUrl(CustomTabsCallback callback, Uri url) throws RemoteException;
    boolean newSession(CustomTabsCallback callback) throws RemoteException;
    boolean newSessionWithExtras(CustomTabsCallback callback, Bundle extras) throws RemoteException;
    boolean usingParallelRequest(CustomTabsCallback callback, Uri url, Bundle extras) throws RemoteException;

    abstract class ServiceParcelHelper {
        /**
         * Uses the same encoding as the callback side: 1 followed by the object, or 0 for null, so
         * null extras or URLs can be sent.
         */
        private static void writeParcelable(Parcel dest, Parcelable p, int flags) {
            if(p != null) {
                dest.writeInt(1);
                p.writeToParcel(dest, flags);
            } else {
                dest.writeInt(0);
            }
        }
    }

    abstract class ServiceStub extends Binder implements CustomTabsService {
        public static CustomTabsService toServiceInterface(IBinder binder) {
            // A null binder gives null rather than a proxy, so callers must check the result.
            if(binder == null) return null;

            // When the service runs in this process, the binder hands back its own stub and calls
            // skip parceling.
            IInterface localInterface = binder.queryLocalInterface("android.support" +
                    ".customtabs.ICustomTabsService");
            if(localInterface != null && localInterface instanceof CustomTabsService) {
                return (CustomTabsService) localInterface;
            }

            return new ServiceProxy(binder);
        }

        private static class ServiceProxy implements CustomTabsService {
            /**
             * Binder of the remote service; every call is sent through it, and asBinder returns
             * it.
             */
            private IBinder remote;

            ServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            public boolean warmup(long flags) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, including when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean res;

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Flag 0 makes this a blocking two-way call, so the reply is filled when
                    // transact returns.
                    this.remote.transact(2, data, reply, 0);
                    // readException turns an exception written by the service into one thrown
                    // here, before the result is read.
                    reply.readException();
                    // The service replies with an int, and any non-zero value counts as true.
                    res = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return res;
            }

            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean res;

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback is sent as a binder so the service can call back into this
                    // process.
                    data.writeStrongInterface(callback);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    res = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return res;
            }

            public boolean newSessionWithExtras(CustomTabsCallback callback, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean res;

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongInterface(callback);
                    ServiceParcelHelper.writeParcelable(data, extras, 0);
                    // Code 10 is the extras variant of newSession. This proxy uses codes 2, 3, 7,
                    // 8, 10 and 11, and each must match the service.
                    this.remote.transact(10, data, reply, 0);
                    reply.readException();
                    res = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return res;
            }

            public int postMessage(CustomTabsCallback callback, String message, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int res;

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongInterface(callback);
                    data.writeString(message);
                    ServiceParcelHelper.writeParcelable(data, extras, 0);
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    // postMessage returns the service's int unchanged rather than turning it into
                    // a boolean.
                    res = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return res;
            }

            public boolean mayLaunchUrl(CustomTabsCallback callback, Uri url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean res;

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongInterface(callback);
                    // The url is optional, and null is sent as the 0 flag.
                    ServiceParcelHelper.writeParcelable(data, url, 0);
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                    res = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return res;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public boolean usingParallelRequest(CustomTabsCallback callback, Uri url, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean res;
                
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongInterface(callback);
                    // The url and extras are written in this order, each with its own presence
                    // flag.
                    ServiceParcelHelper.writeParcelable(data, url, 0);
                    ServiceParcelHelper.writeParcelable(data, extras, 0);
                    this.remote.transact(11, data, reply, 0);
                    reply.readException();
                    res = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return res;
            }
        }
    }
}
