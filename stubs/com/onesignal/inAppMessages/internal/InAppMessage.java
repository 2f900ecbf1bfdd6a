// Stand-in for the push SDK's in-app message, named only by app.inappmessages.InAppMessageRepository.
package com.onesignal.inAppMessages.internal;

public class InAppMessage {
}
