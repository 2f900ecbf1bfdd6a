package app.taldezo;

import com.onesignal.inAppMessages.internal.InAppMessage;

import async.SuspendCallback;

/**
 * Each method takes a SuspendCallback continuation as its last argument and returns Object.
 */
public interface InAppMessageRepository {
    Object cleanCachedTaldeZo(SuspendCallback continuation);

    Object listTaldeZo(SuspendCallback continuation);

    Object saveInAppMessage(InAppMessage message, SuspendCallback continuation);
}
