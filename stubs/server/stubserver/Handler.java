// Stand-in for the app's REST server: one server path's handler.
package stubserver;

public interface Handler {
    /** Returns the payload (becomes Data with Code "1000"); throw Fail for an error answer. */
    Object handle(Req r) throws Exception;
}
