/*
 * Holds the single sign-in API descriptor, whose factory makes its clients.
 */
package auth;

import googleapi.ApiDescriptor;
import googleapi.ClientFactory;

public final class AuthApis {
    public static final ApiDescriptor SIGN_IN_API = new ApiDescriptor(new ClientFactory());
}
