/*
 * Message type with one field, experimentId_, built on GeneratedMessageBase. The static block
 * registers a single shared default instance, and invokeOperation answers requests chosen by the
 * operation's ordinal with a constant, schema info, a fresh message or builder, the default
 * instance or a lazily made parser.
 */
package unnamed;

public final class ExperimentMessage extends GeneratedMessageBase<ExperimentMessage, ExperimentMessage.Builder> implements MessageContract {
    public static final ExperimentMessage DEFAULT_INSTANCE = new ExperimentMessage();
    /**
     * Volatile so the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    public static volatile MessageParser<ExperimentMessage> PARSER;

    static {
        GeneratedMessageBase.defaultInstances.put(ExperimentMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invokeOperation(MessageOperation operation, Object arg, Object extra) {
        // Ordinals 0 and 1 return the constants byte 1 and null.
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"experimentId_"};
                // Schema info pairs the default instance with the one field name.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExperimentMessage();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked once without the lock and again inside it, so only one ParserWrapper is
                // ever stored even when threads race.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ExperimentMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ParserWrapper(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Ordinals outside 0 to 6 are not supported.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends BuilderBase<ExperimentMessage, ExperimentMessage.Builder> implements MessageContract {
        /**
         * The support argument is ignored; every builder starts from the default instance.
         */
        public Builder(ExperimentBuilderSupport support) {
            super(ExperimentMessage.DEFAULT_INSTANCE);
        }
    }
}
