/*
 * Stand-in for com.github.barteksc.pdfviewer.listener.OnRenderListener (the "AndroidPdfViewer"
 * library), which no package registry serves. The app only passes null to
 * PDFView.Configurator.onRender. The stand-in renders no pages, so this type has no callback
 * here.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
}
