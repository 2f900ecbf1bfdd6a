package push;

import android.app.Activity;
import android.content.Intent;

import la.e_2;

public interface HmsOpenIntentHandler {
    Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, e_2 continuation);
}
