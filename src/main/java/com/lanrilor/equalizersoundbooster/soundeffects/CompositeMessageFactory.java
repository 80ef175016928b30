/*
 * Forwards message-factory requests to the first delegate in factories that supports the requested
 * type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final Message factoryFor(Class type) {
        // Delegates are tried in array order, so when several support a type, the earliest one
        // wins.
        for (MessageFactory factory : this.factories) {
            if (factory.supports(type)) {
                return factory.factoryFor(type);
            }
        }

        // Also reached when factories is empty.
        throw new UnsupportedOperationException("No factory is available for message type: " + type.getName());
    }

    @Override
    public final boolean supports(Class type) {
        MessageFactory[] candidates = this.factories;

        for (MessageFactory factory : candidates) {
            if (factory.supports(type)) {
                return true;
            }
        }

        return  false;
    }
}
