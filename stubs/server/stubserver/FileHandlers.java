// Stand-in for the campus backend (see StubServer): files (pictures, icons) by name.
package stubserver;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

/**
 * GET /file/{name}: a stored file (data.json "files": {name, contentType, base64}, the list uploads
 * add to), else a plain placeholder picture: one solid rectangle in a colour taken from the name.
 */
final class FileHandlers {
    private FileHandlers() {
    }

    static void register(Router r, State s) {
        r.openGet("/file/{name}", req -> {
            String name = req.param("name");
            JsonObject f = s.find("files", "name", name);
            if (f != null) {
                return new Router.Raw(State.str(f, "contentType"), Base64.getDecoder().decode(State.str(f, "base64")));
            }
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.8f));
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new Router.Raw("image/png", out.toByteArray());
        });
    }
}
