/*
 * Shows a modal dialog with styled text and two buttons, and reports which button was pressed
 * through a callback before closing. The constructor loads the layout, then finds views, fills
 * them and attaches click handlers in that order. setListener must be called before either button
 * is pressed, since both handlers call the stored callback.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dtlggffee.zbw.R;

public class FXAlertDialog extends Dialog {
    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_content,tv_title;

    private Context context;
    private SpannableString ss;
    private FXCallback fxCallback;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString str,boolean isagree) {
        super(context, R.style.Theme_CustomDialog);
        // The back key and outside taps do not close it, so only the two buttons end the dialog.
        setCancelable(false);

        // 去除窗口内边距
        getWindow().getDecorView().setPadding(0,0,0,0);
        setContentView(R.layout.fx_dialog_content);

        this.context = context;
        this.ss = str;
        this.isAgree = isagree;
        // initView must run first because initData and initEvent use the views it stores.
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback callback) {
        this.fxCallback = callback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);

        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // Only when isagree is false are the title and button labels replaced; otherwise the
        // layout's own text stays.
        if(!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");

        }
        tv_content.setText(ss);
        // Without this, clickable spans inside ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button always reports true and the cancel button false, whatever labels
                // initData set.
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });

    }

}
