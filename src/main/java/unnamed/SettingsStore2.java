/*
 * Builder over a default SettingsMessage; putEntry writes one key-value pair into its entries map.
 */
package unnamed;

public final class SettingsStore2 extends AbstractMessageBuilder {
    public SettingsStore2() {
        super(SettingsMessage.getDefaultInstance());
    }

    public final void putEntry(String key, SettingsValue value) {
        ensureInstanceMutable();
        ((SettingsMessage) this.instance).getMutableEntries().put(key, value);
    }
}
