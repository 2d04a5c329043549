/*
 * Stand-in for com.github.barteksc.pdfviewer.listener.OnErrorListener (the "AndroidPdfViewer"
 * library), which no package registry serves. The app passes null to
 * PDFView.Configurator.onError; the stand-in calls it when the file cannot be read.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    /**
     * 文件读取失败时回调
     */
    void onError(Throwable t);
}
