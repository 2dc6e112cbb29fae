package unnamed;

/** The digits typed so far on the remote, as the entry overlay shows them. */
public final class TextValue implements InputValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TextValue && java.util.Objects.equals(text, ((TextValue) other).text));
    }

    @Override
    public int hashCode() {
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public String toString() {
        return "TextValue(text=" + text + ")";
    }
}
