/*
 * Encodes a LogEvent by writing its logRequests to the given EventWriter under the field name
 * "logRequest".
 */
package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements EventEncoder {
    @Override // unnamed.EventEncoder
    public void encode(Object event, Object writer) throws IOException, EncodingException {
        // Both casts throw ClassCastException if the encoder is called with other types.
        LogEvent logEvent = (LogEvent) event;
        EventWriter eventWriter = (EventWriter) writer;
        eventWriter.add("logRequest", logEvent.logRequests);
    }
}
