/*
 * Template for ad demo screens: onCreate sets the layout from getLayoutRes, wires the shared load
 * and show buttons, then lets the subclass build its ad parameters. Clicks go to the loadAd and
 * showAd hooks, and a one-shot timer also calls loadAd shortly after startup.
 */
package org.cocos2dx.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.jq.csjjzm.fkpzy.R;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that returns 0 gets no content view, so the button lookups in initView return
        // null and their listeners are skipped.
        if (getLayoutRes() != 0) {
            this.setContentView(getLayoutRes());
        }
        initView();
        initAdParams();
    }

    protected abstract int getLayoutRes();

    //抽象方法，在初始化ad的时候初始化adParams
    protected abstract void initAdParams();

	protected void startActivity(Class<? extends Activity> classes) {
        Intent intent = new Intent(this, classes);
        startActivity(intent);
    }

    protected void initView() {
        //在这里实现所有页面的通用初始化部分，比如多个页面都有的 加载 展示 按钮
        Button btnLoad = findViewById(R.id.btn_load);
        Button btnShow = findViewById(R.id.btn_show);
        if (btnLoad != null) {
            btnLoad.setOnClickListener(this);
        }
        if (btnShow != null) {
            btnShow.setOnClickListener(this);
        }

        Log.e("初始化", "啊啊啊啊111");
        Timer timer = new Timer();
        // Fires once after 10 ms on the Timer's own thread, not the main thread, so loadAd
        // overrides run off the UI thread here; cancelling inside run lets that thread end.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.e("初始化","啊啊啊啊");
                loadAd();
                Log.e("初始化", "啊啊啊啊222");
                timer.cancel();
            }
        }, 10);
    }

    @Override
    public void onClick(View v) {
        //在这里处理所有 页面相同点击事件
        int id = v.getId();
        // btn_load loads, btn_show shows, and any other view id does nothing.
        if (id != R.id.btn_load) {
            if (id == R.id.btn_show) {
                showAd();
            }
        } else {
            loadAd();
        }
    }

    /**
     * 申请广告 ,不同逻辑在子类实现
     */
    protected void loadAd() {
        //不同逻辑在子类实现
    }

    /**
     * 展示广告,不同逻辑在子类实现
     */
    protected void showAd() {
        //不同逻辑在子类实现
    }

    protected void showTip(String tip) {
        //不同逻辑在子类实现
    }
}
