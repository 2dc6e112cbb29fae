/*
 * ParseError that keeps the raw text of an unrecognized response and compares by that text.
 */
package unnamed;

public final class UnknownResponse implements ParseError {
    public final String rawMessage;

    public UnknownResponse(String rawMessage) {
        this.rawMessage = rawMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal when their raw messages are equal; hashCode uses the same
            // string, so equal instances hash alike.
            return (obj instanceof UnknownResponse) && this.rawMessage.equals(((UnknownResponse) obj).rawMessage);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rawMessage.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.concat("Unknown(rawMessage=", this.rawMessage, ")");
    }
}
