/*
 * Checks the report e-mail, whose wrapped ACTION_SEND intent must carry the address, subject, body
 * and a mailto: selector. Also checks the Custom Tabs binder glue: hand-built parcels given to
 * CallbackStub.transact must reach the matching RecordingCallback method, and a proxy from
 * toServiceInterface must write each call as a transaction with its code and arguments and return
 * the value from the reply.
 */
package app.com.example.szymi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.support.MailUtils;
import customtabs.CustomTabsCallback;
import customtabs.CustomTabsService;

/** The report e-mail and the Custom Tabs binder interfaces. */
@RunWith(RobolectricTestRunner.class)
public class MailAndCustomTabsTest {

    @Test
    public void reportEmailCarriesAddressSubjectAndBody() throws Exception {
        // launch leaves both intros switched off, so the next started activity below is the one
        // sendReportEmail starts, not an intro.
        MainActivity activity = MainActivityTest.launch();
        MailUtils.sendReportEmail("mapa się nie ładuje", activity);
        // The started intent only wraps the send intent under EXTRA_INTENT, as a chooser does, so
        // the checks read that inner intent.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{activity.getString(R.string.email_address)}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.email_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the resource text, a space, two line breaks, then "dotyczy: " and the text
        // passed to sendReportEmail.
        assertEquals(activity.getString(R.string.email_text) + " \n\ndotyczy: mapa się nie ładuje", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("mailto:"), send.getSelector().getData());
    }

    /**
     * Records only navigation events and posted messages as strings; extraCallbackWithResult
     * echoes the callback name in a Bundle so the reply can be checked.
     */
    static class RecordingCallback extends CustomTabsCallback.CallbackStub {
        final List<String> calls = new ArrayList<>();
        public void onNavigationEvent(int navigationEvent, Bundle extras) { calls.add("navigation " + navigationEvent + " " + extras); }
        public void extraCallback(String callbackName, Bundle args) { }
        public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
            Bundle result = new Bundle();
            result.putString("name", callbackName);
            return result;
        }
        public void onMessageChannelReady(Bundle extras) { }
        public void onPostMessage(String message, Bundle extras) { calls.add("message " + message); }
        public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) { }
        public void onActivityResized(int height, int width, Bundle extras) { }
    }

    @Test
    public void callbackStubDispatchesEachCode() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The parcel holds the interface token and then the arguments in order: navigation event
        // 5, then 0 for an absent Bundle, which reaches the callback as null, hence "navigation 5
        // null" below.
        data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
        data.writeInt(5);
        data.writeInt(0);
        data.setDataPosition(0);
        // Code 2 reaches onNavigationEvent, 5 below reaches onPostMessage and 7 reaches
        // extraCallbackWithResult, as the recorded calls and the reply show.
        assertTrue(callback.transact(2, data, reply, 0));

        data = Parcel.obtain();
        data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
        data.writeString("hello");
        data.writeInt(0);
        data.setDataPosition(0);
        callback.transact(5, data, reply, 0);
        assertEquals(List.of("navigation 5 null", "message hello"), callback.calls);

        data = Parcel.obtain();
        reply = Parcel.obtain();
        data.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
        data.writeString("size");
        data.writeInt(0);
        data.setDataPosition(0);
        callback.transact(7, data, reply, 0);
        reply.setDataPosition(0);
        // readException consumes the status the stub writes ahead of its result; after it, 1 marks
        // a non-null Bundle, which follows.
        reply.readException();
        assertEquals(1, reply.readInt());
        assertEquals("size", Bundle.CREATOR.createFromParcel(reply).getString("name"));
    }

    @Test
    public void serviceProxyMarshalsTheCallAndReadsTheReply() throws Exception {
        List<String> received = new ArrayList<>();
        // Fake remote end: it checks the service token and records the code with its arguments, a
        // long for code 2 and otherwise a binder and a string. It replies with no exception and 42
        // for code 8, or 1 for any other code.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                received.add(code + " " + (code == 2 ? data.readLong() : data.readStrongBinder() + " " + data.readString()));
                reply.writeNoException();
                reply.writeInt(code == 8 ? 42 : 1);
                return true;
            }
        };
        CustomTabsService service = CustomTabsService.ServiceStub.toServiceInterface(remote);
        // warmup(7) travels as code 2 carrying 7, and the reply 1 comes back as true.
        assertTrue(service.warmup(7));
        // postMessage with a null callback travels as code 8 with a null binder and "hi"; the
        // reply 42 is returned unchanged.
        assertEquals(42, service.postMessage(null, "hi", null));
        assertEquals(List.of("2 7", "8 null hi"), received);
    }
}
