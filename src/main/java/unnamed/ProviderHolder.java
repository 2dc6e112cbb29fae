package unnamed;

public final class ProviderHolder {
    public final bs2 provider;

    /**
     * Holds one provider reference, fixed at construction.
     */
    public ProviderHolder(final bs2 provider) {
        this.provider = provider;
    }
}
