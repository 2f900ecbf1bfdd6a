/*
 * Pairs an API with its client factory; AuthApis holds the sign-in instance.
 */
package googleapi;

/**
 * An API of the sign-in service and the factory of its clients.
 */
public final class ApiDescriptor {
    public final ClientFactory factory;

    public ApiDescriptor(ClientFactory factory) {
        this.factory = factory;
    }
}
