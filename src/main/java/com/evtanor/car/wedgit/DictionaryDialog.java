/*
 * A bottom-anchored list dialog that builds its content in onCreate, so the view and adapter
 * fields stay null until the dialog is first shown. The constructors only store the title, current
 * choice, display type, list and listener. initView reads these to inflate the layout, set up
 * DictionaryAdapter and push mList into it. The click handler looks entries up in mList by adapter
 * position, so mList must keep matching the list given to the adapter.
 */
package com.evtanor.car.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evtanor.car.R;
import com.evtanor.car.adapter.DictionaryAdapter;
import com.evtanor.car.entity.Dictionary;
import com.evtanor.car.impl.ItemClickListener;
import com.evtanor.car.manager.InterfaceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能介绍 : 数据字典单选弹出框
 * <p>
 * Lists the entries by name, bottom-aligned. The entry whose name equals the current text (con)
 * is highlighted. Tapping an entry hands it to the listener and closes the dialog.
 */
public class DictionaryDialog extends Dialog {

    public Context mContext;
    public View view;
    public TextView tvTitle;
    public TextView tvCancel;
    public MaxHeightRecyclerView rvDictionary;
    public DictionaryAdapter mAdapter;
    /**
     * 标题
     */
    public String title;
    /**
     * 当前已选的内容（名称），用于默认选中
     */
    public String con;
    /**
     * 字典展示类型，交给 DictionaryAdapter.dictionaryType（1 为带提示图标）
     */
    public int type;
    public List<Dictionary> mList;
    public InterfaceManager.ReturnDictionaryListener listener;

    /**
     * Without a list the dialog shows no entries.
     */
    public DictionaryDialog(Context context, String title, String con, int type, InterfaceManager.ReturnDictionaryListener listener) {
        // A new empty ArrayList is passed, so this constructor never leaves mList null.
        this(context, title, con, type, new ArrayList<Dictionary>(), listener);
    }

    public DictionaryDialog(Context context, String title, String con, int type, List<Dictionary> list, InterfaceManager.ReturnDictionaryListener listener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.con = con;
        this.type = type;
        // The list is kept by reference rather than copied, so later changes by the caller show up
        // in the click lookup.
        this.mList = list;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.ruimin_dialog_dictionary_list, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        rvDictionary = view.findViewById(R.id.rv_dictionary);
        tvTitle.setText(title);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mAdapter = new DictionaryAdapter(mContext);
        mAdapter.dictionaryType = type;
        // The row whose name equals the current text is selected while binding.
        if (con != null && con.length() > 0) {
            mAdapter.mCon = con;
            mAdapter.mByConSelect = true;
        }
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // The position indexes mList directly, which matches because the same list is
                // handed to updateAllData below.
                Dictionary dictionary = mList.get(position);
                if (listener != null) {
                    listener.returnDictionaryData(dictionary);
                }
                // dismiss runs whether or not a listener is set, so any tap on an entry closes the
                // dialog.
                dismiss();
            }
        });
        rvDictionary.setLayoutManager(new LinearLayoutManager(mContext));
        rvDictionary.setAdapter(mAdapter);
        // The data is supplied only after the adapter is attached to the RecyclerView.
        mAdapter.updateAllData(mList);

        // A tap outside closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is full width and as tall as its content, pinned to the bottom by the gravity
        // set above.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
