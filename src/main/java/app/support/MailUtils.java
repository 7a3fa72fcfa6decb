/*
 * Builds email intents from string resources resolved through MainActivity.getAppContext().
 * sendFeedbackEmail starts a mailto ACTION_SENDTO from that application context, which is why it
 * adds FLAG_ACTIVITY_NEW_TASK. sendReportEmail starts a chooser from the caller's context instead.
 * Both log and swallow any exception, such as no app handling the intent, and logMessage discards
 * its input.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.com.example.szymi.MainActivity;
import app.com.example.szymi.R;

public abstract class MailUtils {

    public static void sendFeedbackEmail(Context v){

        Context context = MainActivity.getAppContext();

        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject));
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.email_text));
            intent.setData(Uri.parse("mailto:" + context.getString(R.string.email_address)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("ALERT", "is exception raises during sending mail" + e);

        }
    }

    public static void sendReportEmail(String body, Context v){

        Context context = MainActivity.getAppContext();
        try {
            Intent sendToIntent = new Intent(Intent.ACTION_SENDTO);
            // This intent is used only as the selector below, so the chooser lists just apps that
            // handle mailto, while the ACTION_SEND intent carries the recipient array, subject and
            // text.
            sendToIntent.setData(Uri.parse("mailto:"));

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.email_address)});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject));
            // The caller's body follows the template text after a blank line and a fixed label.
            sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.email_text) + " \n\ndotyczy: " + body);
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.setSelector( sendToIntent );
            v.startActivity(Intent.createChooser(sendIntent, "Wyślij wiadomość:"));
        } catch (Exception e) {
            Log.e("ALERT", "is exception raises during sending mail" + e);

        }
    }

    // Logging is disabled; messages are discarded
    public static void logMessage(String msg, String logLevel) {
    }
}
