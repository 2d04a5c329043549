/*
 * Stand-in for com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener (the
 * "AndroidPdfViewer" library), which no package registry serves. The app passes null to
 * PDFView.Configurator.onLoad; the stand-in calls it once the page count is known.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    /**
     * 文档读完后回调
     *
     * @param nbPages 页数
     */
    void loadComplete(int nbPages);
}
