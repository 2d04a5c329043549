/*
 * Connects the pdf_view view in the given layout to ShowPdfFragment.pdfView and clears it again on
 * unbind. findRequiredViewAsType throws if that view is missing or is not a PDFView.
 */
package com.evtanor.car.fragment.reportorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.evtanor.car.R;

public class ShowPdfFragment_ViewBinding implements Unbinder {
  public ShowPdfFragment target;

  @UiThread
  public ShowPdfFragment_ViewBinding(ShowPdfFragment target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPdfFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
