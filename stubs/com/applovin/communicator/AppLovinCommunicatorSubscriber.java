// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): a subscriber to SDK messages.
package com.applovin.communicator;

/**
 * Empty here, whereas the SDK interface declares getCommunicatorId and onMessageReceived.
 */
public interface AppLovinCommunicatorSubscriber {
}
