package com.evtanor.car.net.response.bean;

/**
 * One uploaded file as the server keeps it (apply/contract/fileToMD5): md5 is the file's id in the
 * file store, suffix its type; type tags what the file belongs to before it is sent back.
 */
public class OtherFileBean {

    public String fileName;//文件名
    public String md5;//文件md5
    public String suffix;//文件后缀
    public String size;//文件大小
    public String type;//文件类别
    public String isFastDFS;//是否存于FastDFS

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsFastDFS(String isFastDFS) {
        this.isFastDFS = isFastDFS;
    }
}
