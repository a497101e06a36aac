// Stand-in for the campus backend (see StubServer): the single-image upload the home screen uses
// for the signed-in user's head picture.
package stubserver;

import com.google.gson.JsonObject;

/**
 * POST /oss/uploadImage?folder=...: the file part is kept in "files" (served by /file/{name}) and
 * answered as FileInfo{path (its URL), name}. Folder "7" holds head pictures: the upload becomes
 * the signed-in user's picUrl.
 */
final class AvatarHandlers {
    private AvatarHandlers() {
    }

    static final String HEAD_FOLDER = "7";

    static void register(Router r, State s) {
        r.post("/oss/uploadImage", req -> {
            String folder = req.param("folder", "0");
            Request.Part file = null;
            for (Request.Part p : req.parts()) {
                if (p.fileName != null) {
                    file = p;
                    break;
                }
            }
            if (file == null || file.bytes.length == 0) {
                throw new ApiError(ApiError.BAD_PARAM, req.text("请选择上传的文件", "no file"));
            }
            String name = s.newId("oss" + folder + "-") + "-" + file.fileName;
            s.keepFile(name, file, "application/octet-stream");
            if (HEAD_FOLDER.equals(folder)) {
                req.user().addProperty("picUrl", "/file/" + name);
            }
            JsonObject info = new JsonObject();
            info.addProperty("path", s.url("/file/" + name));
            info.addProperty("name", name);
            return info;
        });

        // GET /changePicUrl?picUrl=...: the given picture becomes the signed-in user's picUrl.
        r.get("/changePicUrl", req -> {
            req.user().addProperty("picUrl", req.need("picUrl"));
            return null;
        });
    }
}
