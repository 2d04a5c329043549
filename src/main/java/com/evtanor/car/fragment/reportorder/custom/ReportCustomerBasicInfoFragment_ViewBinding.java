/*
 * Binds the views of a ReportCustomerBasicInfoFragment's layout to the fragment's fields, and
 * sends clicks on eleven of them to its single onViewClicked method. The constructor looks up each
 * view in the given root in a fixed order and writes it to the target. For each clickable view it
 * also stores the view in a binding field and attaches a debouncing listener. Most entries come in
 * pairs: a container, then the text, edit or image view inside it. unbind releases the fragment's
 * fields, then detaches the eleven listeners, and may run only once.
 */
package com.evtanor.car.fragment.reportorder.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtanor.car.R;

public class ReportCustomerBasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views. unbind sets it to null, which marks this binding as spent.
   */
  public ReportCustomerBasicInfoFragment target;

  /**
   * Each of the eleven view fields keeps a clickable view apart from the fragment's own field.
   * This lets unbind detach the listener after it has already nulled the fragment's fields.
   */
  public View view7f0b02da;

  public View view7f0b02d9;

  public View view7f0b072e;

  public View view7f0b03f6;

  public View view7f0b040b;

  public View view7f0b051e;

  public View view7f0b051f;

  public View view7f0b03fb;

  public View view7f0b03ff;

  public View view7f0b040c;

  public View view7f0b07b3;

  /**
   * Must be called on the main thread with the fragment's root view. Any id missing from source,
   * or any view whose type differs from its field, raises IllegalStateException naming that field.
   * The layout and the fragment's field types therefore have to change together.
   */
  @UiThread
  public ReportCustomerBasicInfoFragment_ViewBinding(
      final ReportCustomerBasicInfoFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    // The front and back images are the first two clickable views, and both go through
    // onViewClicked like the rest.
    view =
        Utils.findRequiredView(source, R.id.iv_renter_basic_info_jbxx_idcard_front,
            "field 'ivIdcardFrond' and method 'onViewClicked'");
    target.ivIdcardFrond =
        Utils.castView(view, R.id.iv_renter_basic_info_jbxx_idcard_front, "field 'ivIdcardFrond'",
            ImageView.class);
    view7f0b02da = view;
    // The anonymous listener captures target, so this view keeps the fragment reachable until
    // unbind removes the listener. A tap that arrives before the previous debounced click has been
    // reset is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, so the fragment has to decide what to do
        // from the view passed in.
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.iv_renter_basic_info_jbxx_idcard_back,
            "field 'ivIdcardBack' and method 'onViewClicked'");
    target.ivIdcardBack =
        Utils.castView(view, R.id.iv_renter_basic_info_jbxx_idcard_back, "field 'ivIdcardBack'",
            ImageView.class);
    view7f0b02d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so this binding attaches nothing to it. unbind still clears the
    // field.
    target.llMore =
        Utils.findRequiredViewAsType(source, R.id.ll_basic_info_more, "field 'llMore'",
            LinearLayout.class);
    target.llKhx =
        Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_khx, "field 'llKhx'",
            LinearLayout.class);
    target.etKhx =
        Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_khx, "field 'etKhx'",
            EditText.class);
    // The container is bound plainly, and the TextView inside it, tvdzsq, is the one that takes
    // clicks. The rows further down use the reverse pattern.
    target.lldzsq =
        Utils.findRequiredViewAsType(source, R.id.ll_dzsq, "field 'lldzsq'", LinearLayout.class);
    // findRequiredView returns an untyped View for the listener. castView then types the same
    // instance for the field.
    view = Utils.findRequiredView(source, R.id.tv_dzsq, "field 'tvdzsq' and method 'onViewClicked'");
    target.tvdzsq = Utils.castView(view, R.id.tv_dzsq, "field 'tvdzsq'", TextView.class);
    view7f0b072e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here, each field is a plain LinearLayout container followed by the EditText or TextView
    // inside it. No listeners are attached until the llCsrq row below.
    target.llKhxPy =
        Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_khxm_khxpy, "field 'llKhxPy'",
            LinearLayout.class);
    target.etKhxPy =
        Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_khxm_khxpy, "field 'etKhxPy'",
            EditText.class);
    target.llKhm =
        Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_khm, "field 'llKhm'",
            LinearLayout.class);
    target.etKhm =
        Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_khm, "field 'etKhm'",
            EditText.class);
    target.llKhmPy =
        Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_khxm_khmpy, "field 'llKhmPy'",
            LinearLayout.class);
    target.etKhmPy =
        Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_khxm_khmpy, "field 'etKhmPy'",
            EditText.class);
    target.llSjhm =
        Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_sjhm, "field 'llSjhm'",
            LinearLayout.class);
    target.etSjhm =
        Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_sjhm, "field 'etSjhm'",
            EditText.class);
    target.llEmail =
        Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_email, "field 'llEmail'",
            LinearLayout.class);
    target.etEmail =
        Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_email, "field 'etEmail'",
            EditText.class);
    target.llZjlx =
        Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_zjlx, "field 'llZjlx'",
            LinearLayout.class);
    target.tvZjlx =
        Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_zjlx, "field 'tvZjlx'",
            TextView.class);
    target.llZjhm =
        Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_zjhm, "field 'llZjhm'",
            LinearLayout.class);
    target.etZjhm =
        Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_zjhm, "field 'etZjhm'",
            EditText.class);
    // In this row the container receives the click, while the TextView inside it is bound
    // separately without a listener. The tap target is therefore the whole row.
    view =
        Utils.findRequiredView(source, R.id.ll_renter_basic_info_csrq,
            "field 'llCsrq' and method 'onViewClicked'");
    target.llCsrq =
        Utils.castView(view, R.id.ll_renter_basic_info_csrq, "field 'llCsrq'", LinearLayout.class);
    view7f0b03f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCsrq =
        Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_csrq, "field 'tvCsrq'",
            TextView.class);
    view =
        Utils.findRequiredView(source, R.id.ll_renter_basic_info_xb,
            "field 'llXb' and method 'onViewClicked'");
    target.llXb = Utils.castView(view, R.id.ll_renter_basic_info_xb, "field 'llXb'", LinearLayout.class);
    view7f0b040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXb =
        Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_xb, "field 'tvXb'",
            TextView.class);
    // These two rows are RelativeLayout rather than LinearLayout. castView checks that type, so
    // changing the container class in the layout means changing the field too.
    view =
        Utils.findRequiredView(source, R.id.rl_renter_basic_info_zjksr,
            "field 'rlZjksr' and method 'onViewClicked'");
    target.rlZjksr =
        Utils.castView(view, R.id.rl_renter_basic_info_zjksr, "field 'rlZjksr'", RelativeLayout.class);
    view7f0b051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZjksr =
        Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_zjksr, "field 'tvZjksr'",
            TextView.class);
    view =
        Utils.findRequiredView(source, R.id.rl_renter_basic_info_zjyxqz,
            "field 'rlZjyxqz' and method 'onViewClicked'");
    target.rlZjyxqz =
        Utils.castView(view, R.id.rl_renter_basic_info_zjyxqz, "field 'rlZjyxqz'", RelativeLayout.class);
    view7f0b051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZjyxqz =
        Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_zjyxqz, "field 'tvZjyxqz'",
            TextView.class);
    // A CheckBox sits beside the TextView of the same row, and this binding gives it no listener.
    target.cbZjyxqz =
        Utils.findRequiredViewAsType(source, R.id.cb_renter_basic_info_zjyxqz, "field 'cbZjyxqz'",
            CheckBox.class);
    // llHjdz is clickable, while the llHjxxdz and llHjdzyb rows bound after it take no listener.
    view =
        Utils.findRequiredView(source, R.id.ll_renter_basic_info_hjdz,
            "field 'llHjdz' and method 'onViewClicked'");
    target.llHjdz = Utils.castView(view, R.id.ll_renter_basic_info_hjdz, "field 'llHjdz'", LinearLayout.class);
    view7f0b03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHjdz =
        Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_hjdz, "field 'tvHjdz'",
            TextView.class);
    target.llHjxxdz =
        Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_hjxxdz, "field 'llHjxxdz'",
            LinearLayout.class);
    target.etHjxxdz =
        Utils.findRequiredViewAsType(source, R.id.et_renter_basic_info_hjxxdz, "field 'etHjxxdz'",
            TextView.class);
    target.llHjdzyb =
        Utils.findRequiredViewAsType(source, R.id.ll_renter_basic_info_hjdzyb, "field 'llHjdzyb'",
            LinearLayout.class);
    target.tvHjdzyb =
        Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_hjdzyb, "field 'tvHjdzyb'",
            TextView.class);
    view =
        Utils.findRequiredView(source, R.id.ll_renter_basic_info_hyzk,
            "field 'llHyzk' and method 'onViewClicked'");
    target.llHyzk =
        Utils.castView(view, R.id.ll_renter_basic_info_hyzk, "field 'llHyzk'", LinearLayout.class);
    view7f0b03ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHyzk =
        Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_hyzk, "field 'tvHyzk'",
            TextView.class);
    view =
        Utils.findRequiredView(source, R.id.ll_renter_basic_info_xl,
            "field 'llXl' and method 'onViewClicked'");
    target.llXl = Utils.castView(view, R.id.ll_renter_basic_info_xl, "field 'llXl'", LinearLayout.class);
    view7f0b040c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last selectable row binds two plain TextViews, tvXlTip and tvXl, in addition to its
    // clickable container.
    target.tvXlTip =
        Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_xl_tip, "field 'tvXlTip'",
            TextView.class);
    target.tvXl =
        Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_xl, "field 'tvXl'",
            TextView.class);
    // Save button, the eleventh and final listener. The view fields declared at the top follow
    // this same order of attachment.
    view =
        Utils.findRequiredView(source, R.id.tv_renter_basic_info_save,
            "field 'tvBasicSave' and method 'onViewClicked'");
    target.tvBasicSave =
        Utils.castView(view, R.id.tv_renter_basic_info_save, "field 'tvBasicSave'", TextView.class);
    view7f0b07b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so this binding routes no clicks on it through onViewClicked.
    target.tvBasicNext =
        Utils.findRequiredViewAsType(source, R.id.tv_renter_basic_info_next, "field 'tvBasicNext'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCustomerBasicInfoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the rest, so a repeated call is rejected even if a later step throws.
    this.target = null;

    // Nulls every view field the constructor set on the fragment, so the fragment holds no views
    // from a layout that may be discarded.
    target.ivIdcardFrond = null;
    target.ivIdcardBack = null;
    target.llMore = null;
    target.llKhx = null;
    target.etKhx = null;
    target.lldzsq = null;
    target.tvdzsq = null;
    target.llKhxPy = null;
    target.etKhxPy = null;
    target.llKhm = null;
    target.etKhm = null;
    target.llKhmPy = null;
    target.etKhmPy = null;
    target.llSjhm = null;
    target.etSjhm = null;
    target.llEmail = null;
    target.etEmail = null;
    target.llZjlx = null;
    target.tvZjlx = null;
    target.llZjhm = null;
    target.etZjhm = null;
    target.llCsrq = null;
    target.tvCsrq = null;
    target.llXb = null;
    target.tvXb = null;
    target.rlZjksr = null;
    target.tvZjksr = null;
    target.rlZjyxqz = null;
    target.tvZjyxqz = null;
    target.cbZjyxqz = null;
    target.llHjdz = null;
    target.tvHjdz = null;
    target.llHjxxdz = null;
    target.etHjxxdz = null;
    target.llHjdzyb = null;
    target.tvHjdzyb = null;
    target.llHyzk = null;
    target.tvHyzk = null;
    target.llXl = null;
    target.tvXlTip = null;
    target.tvXl = null;
    target.tvBasicSave = null;
    target.tvBasicNext = null;

    // Detaching each listener removes the captured fragment reference from the view. The field is
    // then nulled to release the view from this binding.
    view7f0b02da.setOnClickListener(null);
    view7f0b02da = null;
    view7f0b02d9.setOnClickListener(null);
    view7f0b02d9 = null;
    view7f0b072e.setOnClickListener(null);
    view7f0b072e = null;
    view7f0b03f6.setOnClickListener(null);
    view7f0b03f6 = null;
    view7f0b040b.setOnClickListener(null);
    view7f0b040b = null;
    view7f0b051e.setOnClickListener(null);
    view7f0b051e = null;
    view7f0b051f.setOnClickListener(null);
    view7f0b051f = null;
    view7f0b03fb.setOnClickListener(null);
    view7f0b03fb = null;
    view7f0b03ff.setOnClickListener(null);
    view7f0b03ff = null;
    view7f0b040c.setOnClickListener(null);
    view7f0b040c = null;
    view7f0b07b3.setOnClickListener(null);
    view7f0b07b3 = null;
  }
}
