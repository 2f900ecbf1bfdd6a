package push;

import android.content.Context;
import android.content.Intent;

import la.e_2;

public interface NotificationIntentProcessor {
    Object processFromContext(Context context, Intent intent, e_2 continuation);
}
