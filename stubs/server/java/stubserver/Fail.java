// Stands in for the app's backend (stub server): a business error, sent as a FAILED envelope.
package stubserver;

final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final String code;

    Fail(String code, String message) {
        super(message);
        this.code = code;
    }
}
