// Stand-in for the campus backend (see StubServer): a success answer with its own ext or msg.
package stubserver;

/** Returned by a handler that needs more than the data: the envelope's ext and msg as well. */
public final class Reply {
    public final Object data;
    public final String ext;
    public final String msg;

    public Reply(Object data, String ext, String msg) {
        this.data = data;
        this.ext = ext;
        this.msg = msg;
    }
}
