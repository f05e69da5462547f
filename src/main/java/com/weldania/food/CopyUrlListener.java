/*
 * Click handler that copies the app's website address to the system clipboard through the
 * application-wide context and confirms with a short toast. It keeps the activity reference but
 * does not use it.
 */
package com.weldania.food;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.weldania.food.util.AppContext;

/**
 * 点击复制官网url
 */
class CopyUrlListener implements View.OnClickListener {

    final MineMoreActivity activity;

    CopyUrlListener(MineMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager cmb = (ClipboardManager) AppContext
                .getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cmb.setText("http://www.tastyapp.example");
        Toast.makeText(AppContext.getContext(), "复制成功", Toast.LENGTH_SHORT).show();
    }
}
