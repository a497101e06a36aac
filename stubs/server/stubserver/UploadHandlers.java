// Stand-in for the campus backend (see StubServer): file uploads to the object store (OSS).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * POST /oss/uploadImages?folder=...: every file part is kept in "files" (served by /file/{name}) and
 * answered as a FileInfo{url, otherUrl, path}, in the order sent.
 */
final class UploadHandlers {
    private UploadHandlers() {
    }

    static void register(Router r, State s) {
        r.post("/oss/uploadImages", req -> {
            String folder = req.param("folder", "0");
            JsonArray out = new JsonArray();
            for (Request.Part p : req.parts()) {
                if (p.fileName == null) continue;
                String name = s.newId("oss" + folder + "-") + "-" + p.fileName;
                s.keepFile(name, p, "application/octet-stream");
                JsonObject info = new JsonObject();
                info.addProperty("url", s.url("/file/" + name));
                info.addProperty("otherUrl", "");
                info.addProperty("path", folder + "/" + name);
                out.add(info);
            }
            if (out.size() == 0) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择上传的文件", "no file"));
            }
            return out;
        });
    }
}
