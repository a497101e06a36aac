// Stand-in for the mPaaS multimedia adapter API: what image to load (a path or url, bytes, or a resource id).
package com.mpaas.multimedia.adapter.api.image;

public class MPImageReq {

    public enum LoadType { PATH, BYTES, RES_ID }

    private String path;
    private byte[] bytes;
    private LoadType loadType = LoadType.PATH;

    public String getPath() { return path; }

    public void setPath(String v) {
        path = v;
        loadType = LoadType.PATH;
    }

    public byte[] getBytes() { return bytes; }

    public void setBytes(byte[] v) {
        bytes = v;
        loadType = LoadType.BYTES;
    }

    public void setResId(int resId) {
        path = String.valueOf(resId);
        loadType = LoadType.RES_ID;
    }

    public LoadType getLoadType() { return loadType; }
}
