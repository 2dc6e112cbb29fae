package unnamed;

public final class AitDescriptor implements OptionalDataProvider {
    public final int controlCode;
    public final String url;

    public AitDescriptor(int i, String str) {
        this.controlCode = i;
        this.url = str;
    }

    public final String toString() {
        return MiscUtils.appendTwoStrings(new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url="), this.url, ")");
    }
}
