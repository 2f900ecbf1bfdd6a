/*
 * Declares suspend-style storage operations for in-app messages: clearing the cached set, listing
 * stored messages and saving a single message.
 */
package app.inappmessages;

import com.onesignal.inAppMessages.internal.InAppMessage;

import async.SuspendCallback;

public interface InAppMessageRepository {
    Object cleanCachedInAppMessages(SuspendCallback continuation);

    Object listInAppMessages(SuspendCallback continuation);

    Object saveInAppMessage(InAppMessage message, SuspendCallback continuation);
}
