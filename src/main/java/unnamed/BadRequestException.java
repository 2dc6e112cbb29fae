package unnamed;

public final class BadRequestException extends Exception {

    public BadRequestException(String detail, ImmutableList2 details) {
        // detail becomes the message returned by getMessage.
        super(detail);
        Lists2.copyOf(details);
    }
}
