// Stand-in for the app's REST server: an error answer (Code "1001" with this message).
package stubserver;

public class Fail extends RuntimeException {
    public Fail(String message) {
        super(message);
    }
}
