// Stand-in for the campus backend (see StubServer): the document upload the print service and the
// mini-programs use.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** POST /oss/uploadAppletFiles?folder=: each file part kept in data.json "files", answered as [{url}]. */
final class PrintServiceHandlers {
    private PrintServiceHandlers() {
    }

    static void register(Router r, State s) {
        r.post("/oss/uploadAppletFiles", req -> {
            req.session();
            String folder = req.param("folder", "0");
            JsonArray out = new JsonArray();
            for (Request.Part p : req.parts()) {
                if (p.fileName == null) continue;
                String name = "applet-" + folder + "-" + s.hex(6) + "-" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                s.keepFile(name, p, "application/octet-stream");
                JsonObject u = new JsonObject();
                u.addProperty("url", s.url("/file/" + name));
                out.add(u);
            }
            if (out.size() == 0) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("未选择文档", "no file sent"));
            }
            return out;
        });
    }
}
