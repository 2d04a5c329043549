/*
 * Stand-in for com.github.barteksc.pdfviewer.listener.OnPageChangeListener (the
 * "AndroidPdfViewer" library), which no package registry serves. The app passes null to
 * PDFView.Configurator.onPageChange; the stand-in calls it when it opens the document at its
 * default page.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    /**
     * 当前页变化时回调
     *
     * @param page      当前页（从 0 开始）
     * @param pageCount 总页数
     */
    void onPageChanged(int page, int pageCount);
}
