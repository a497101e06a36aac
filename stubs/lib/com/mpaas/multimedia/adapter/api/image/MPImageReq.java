// Stand-in for the mPaaS multimedia adapter (com.mpaas.multimedia.adapter.api): written from the calls of
// MPFileService/MPImageService, over the mPaaS multimedia service stand-in (NoAlipayFrameworkUtils).
package com.mpaas.multimedia.adapter.api.image;

/** An image to load: by path (file, URL or cloud id) or by its bytes. */
public class MPImageReq {

    public enum LoadType {
        PATH, BYTES, RES_ID
    }

    private String path;
    private byte[] bytes;
    private LoadType loadType = LoadType.PATH;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        this.loadType = LoadType.PATH;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
        this.loadType = LoadType.BYTES;
    }

    public LoadType getLoadType() {
        return loadType;
    }
}
