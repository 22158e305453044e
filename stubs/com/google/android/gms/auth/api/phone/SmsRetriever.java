// Stand-in for play-services-auth-api-phone's SmsRetriever (not on Maven Central, so not served): the SMS User Consent
// API's broadcast action and extras, and getClient, whose startSmsUserConsent starts listening (here a completed task:
// the host, Robolectric's tests, sends the broadcast itself).
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    private SmsRetriever() {
    }

    public static Client getClient(Context context) {
        return new Client();
    }

    /** SmsRetrieverClient: startSmsUserConsent(sender) listens for the next SMS holding a one-time code. */
    public static final class Client {
        public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
            return Tasks.forResult(null);
        }
    }
}
