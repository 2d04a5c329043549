/*
 * Stand-in for com.github.barteksc.pdfviewer.listener.OnPageScrollListener (the
 * "AndroidPdfViewer" library), which no package registry serves. The app only passes null to
 * PDFView.Configurator.onPageScroll. The stand-in does not scroll pages, so this type has no
 * callback here.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
}
