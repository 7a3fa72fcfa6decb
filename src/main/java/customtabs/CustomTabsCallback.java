/*
 * Defines the callback interface that a custom tabs service calls back into, and the Binder stub
 * that unpacks incoming transactions into those calls. CallbackStub registers itself under the
 * ICustomTabsCallback descriptor and checks that descriptor on every call transaction. It then
 * reads the arguments in the order the caller wrote them and invokes the matching abstract method.
 * CallbackParcelHelper encodes an optional Parcelable as an int flag followed by its contents.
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
 * Binder interface of the custom tabs callback (android.support.customtabs.ICustomTabsCallback).
 */
public interface CustomTabsCallback extends IInterface {

    void onNavigationEvent(int navigationEvent, Bundle extras);
    void extraCallback(String callbackName, Bundle args);
    Bundle extraCallbackWithResult(String callbackName, Bundle args);
    void onMessageChannelReady(Bundle extras);
    void onPostMessage(String message, Bundle extras);
    void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result,
                                        Bundle extras);
    void onActivityResized(int height, int width, Bundle extras);

    abstract class CallbackParcelHelper {
        /**
         * Reads the presence flag written by writeParcelable: non-zero means the object follows
         * and is built by the creator, while 0 gives null.
         */
        private static Object readParcelable(Parcel p, Parcelable.Creator creator) {
            int hasArgs = p.readInt();
            return hasArgs != 0 ?creator.createFromParcel(p) : null;
        }

        /**
         * Writes 1 and then the object, or only 0 for null, so a reader must call readParcelable
         * at the same position.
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

    abstract class CallbackStub extends Binder implements CustomTabsCallback {

        public CallbackStub() {
            // Registering the descriptor lets queryLocalInterface return this object to callers in
            // the same process.
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            // Only user call codes carry an interface token. System codes such as
            // INTERFACE_TRANSACTION have none, so checking them would fail.
            if(code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
            }

            switch(code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("android.support.customtabs.ICustomTabsCallback");
                    return true;
                // Transaction codes start at 2 and must match the numbers the sender uses; an
                // unknown code falls through to Binder's default handling.
                case 2:
                    this.onNavigationEvent(data.readInt(),
                            (Bundle) CallbackParcelHelper.readParcelable(data, Bundle.CREATOR));
                    return true;
                case 3:
                    this.extraCallback(data.readString(),
                            (Bundle) CallbackParcelHelper.readParcelable(data, Bundle.CREATOR));
                    return true;
                case 4:
                    this.onMessageChannelReady(
                            (Bundle) CallbackParcelHelper.readParcelable(data, Bundle.CREATOR));
                    // Codes 4 and 5 break out of the switch, so they get the no-exception header
                    // written after it. The other cases return without writing to the reply.
                    break;
                case 5:
                    this.onPostMessage(data.readString(),
                            (Bundle) CallbackParcelHelper.readParcelable(data, Bundle.CREATOR));
                    break;
                case 6:
                    // Arguments are read in the order they were written: relation, optional Uri, a
                    // boolean sent as an int, then optional extras.
                    this.onRelationshipValidationResult(data.readInt(),
                            (Uri) CallbackParcelHelper.readParcelable(data, Uri.CREATOR),
                            data.readInt() != 0,
                            (Bundle) CallbackParcelHelper.readParcelable(data, Bundle.CREATOR));
                    return true;
                case 7:
                    Bundle res = this.extraCallbackWithResult(data.readString(),
                            (Bundle) CallbackParcelHelper.readParcelable(data, Bundle.CREATOR));
                    // Code 7 is the only call whose reply carries a value: the no-exception
                    // header, then the result bundle with its presence flag.
                    reply.writeNoException();
                    CallbackParcelHelper.writeParcelable(reply, res, 1);
                    return true;
                case 8:
                    this.onActivityResized(data.readInt(),
                            data.readInt(),
                            (Bundle) CallbackParcelHelper.readParcelable(data, Bundle.CREATOR));
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }

            reply.writeNoException();
            return true;
        }
    }
}
