package com.evtanor.car.entity;

import java.io.File;

/**
 * One file part of a multipart form: the file name sent to the server, the file on disk, the form
 * field it goes under and its content type.
 */
public class FormFile {

    public String fileName;//上传文件名
    public File file;//本地文件
    public String parameterName;//表单字段名
    public String contentType;//内容类型

    public FormFile(String fileName, File file, String parameterName, String contentType) {
        this.fileName = fileName;
        this.file = file;
        this.parameterName = parameterName;
        this.contentType = contentType;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getContentType() {
        return contentType;
    }
}
