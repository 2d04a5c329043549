/*
 * Stand-in for com.github.barteksc.pdfviewer.scroll.ScrollHandle (the "AndroidPdfViewer"
 * library), which no package registry serves. The app only passes null to
 * PDFView.Configurator.scrollHandle. The stand-in has no scrolling, so this type has no members
 * here.
 */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
