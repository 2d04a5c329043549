/*
 * Stand-in for com.github.barteksc.pdfviewer.listener.OnDrawListener (the "AndroidPdfViewer"
 * library), which no package registry serves. The app only passes null to
 * PDFView.Configurator.onDraw. The stand-in draws no pages, so this type has no callback here.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnDrawListener {
}
